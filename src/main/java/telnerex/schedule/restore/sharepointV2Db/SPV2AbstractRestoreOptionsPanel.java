/*
 * Base Swing panel for SharePoint restore options that holds up to three optional sub-panels:
 * cross-machine file locations, restore to disk, and recovery type. Subclasses build these
 * sub-panels and register them through the protected setters. The public enable and focus methods
 * forward to whichever sub-panel is set and do nothing when it is null. The restore-to-disk
 * checkbox and path are bound to the task's SQL Server restore option, and checking the box clears
 * and disables the cross-machine database location. getPathListForEditing(editor, paths) turns
 * table elements into tab-separated rows and appends the cross-machine file locations when that
 * panel exists.
 */
package telnerex.schedule.restore.sharepointV2Db;

import com.jgoodies.binding.PresentationModel;

import telnerex.client.ClientNode;
import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.ClientBrowseDialog;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.TogglePanel;
import telnerex.ida.IdaStringBank;
import telnerex.ida.common.Utils;
import telnerex.ida.sharepointV2.SharePointDBObjectTypeElement;
import telnerex.ida.sql.SqlStringBank;
import telnerex.msgs.TMMsg.SqlRecoverType;
import telnerex.msgs.TMMsg.SqlServerRstOption;
import telnerex.schedule.CVTask;
import telnerex.schedule.ScheduleStringBank;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.LayoutManager;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.TitledBorder;
import javax.swing.table.TableCellEditor;

/**
 * Subclasses must supply validation and the path lists, and must call the protected setters before
 * any delegating method can reach a sub-panel.
 */
public abstract class SPV2AbstractRestoreOptionsPanel extends JPanel {
    /**
     * Integer codes for the kinds of restorable SharePoint objects, public so that subclasses and
     * callers compare against the same values.
     */
    public static final int TYPE_SITE_DB = 1;
    public static final int TYPE_SITE_CONTENT_DB = 2;
    public static final int TYPE_TEAMSITE_DB = 3;
    public static final int TYPE_SITE_COLLECTION = 4;
    public static final int TYPE_SSO = 5;
    public static final int TYPE_SITE_INDEX = 6;
    public static final int TYPE_V3_WIN_SP_SERV_WEB_APP = 8;
    public static final int TYPE_V3_SP_SERACH = 9;
    public static final int TYPE_V3_CONFIG_DB = 10;
    public static final int TYPE_V3_SHARED_SERVICE_PROVIDER = 11;
    public static final int TYPE_V3_SHARED_SERVICE_PROVIDER_GROUP = 12;
    public static final int TYPE_V3_SSP_PROVIDER_DB = 13;
    public static final int TYPE_V3_SSP_SEARCH_SH_DB = 14;
    public static final int TYPE_V3_SSP_SEARCH_INDEX_SERVER = 15;
    public static final int TYPE_V3_SPSEARCH_INDEX_SERVER = 16;

    /**
     * Localized labels are looked up once when the class is initialized, so a locale change made
     * later does not reach these constants.
     */
    protected static final String PORTAL_SITE = IdaStringBank.Portal_Site.getI18n();
    protected static final String TYPE = StringBank.TYPE.getI18n();
    protected static final String VIRTUAL_SERVER = StringBank.VIRTUAL_SERVER_1.getI18n();
    protected static final String DATABASE_SERVER = IdaStringBank.Database_Server.getI18n();
    protected static final String DATABASE_NAME = StringBank.DATABASE_NAME_2.getI18n();
    // extend URL
    protected static final String EXTEND_URL = IdaStringBank.Extend_URL.getI18n();

    // site URL
    protected static final String SUB_SITE_URL =
        IdaStringBank.Site_URL.getI18n();

    // overwrite URL
    protected static final String OVERWRITE_URL =
        IdaStringBank.Overwrite_URL.getI18n();
    protected static final String RESTORE_DEFAULTS =
        IdaStringBank.Restore_Defaults.getI18n();
    protected static final String INDEX_SERVER =
        IdaStringBank.Index_Server.getI18n();
    protected static final String INDEX_RESTORE_LOCATION =
        IdaStringBank.Index_Restore_Location.getI18n();
    protected static final String DESC = StringBank.DESCRIPTION_1.getI18n();
    protected static final String SERVER = StringBank.SERVER_1.getI18n();

    protected static final String FARM_NAME =
        IdaStringBank.Farm_Name.getI18n();
    protected static final String NAME = StringBank.NAME.getI18n();
    protected static final String LOGIN_NAME =
        IdaStringBank.Login_Name.getI18n();

    protected static final String PASSWORD = StringBank.PASSWORD2.getI18n();

    /**
     * getPathListForEditing puts SEPARATOR1 in front of each row when not editing. SEPARATOR2
     * joins the database and log locations in getCrossMachineData.
     */
    protected static final String SEPARATOR1 = "\\"; // NOXLATE
    protected static final String SEPARATOR2 = "|"; // NOXLATE

    protected static final String WEB_APP = StringBank.WEB_APPLICATION.getI18n();

    protected static final String URL = IdaStringBank.URL.getI18n();

    protected static final String SSP_NAME = IdaStringBank.SSP_Name.getI18n();
    protected static final String WEB_APP_URL =
        IdaStringBank.Web_App_URL.getI18n();
    protected static final String SEARCH_INDEX_SERVER =
        IdaStringBank.Search26Index_Server.getI18n();
    protected static final String WSS_NAME =
        IdaStringBank.Web_App_Name.getI18n();
    protected static final String OVERWRITE_PWA_INSTANCE =
        IdaStringBank.Overwrite_PWA_Instance.getI18n();
    protected static final String OVERWRITE = IdaStringBank.Overwrite.getI18n();
    protected static final String LOCATION = StringBank.LOCATION_1.getI18n();
    protected static final String NEW_CONFIGURATION =
        IdaStringBank.NewConfiguration.getI18n();

    protected static final String SERVICE_NAME = IdaStringBank.SERVICE_NAME.getI18n();
    protected static final String SERVER_NAME = IdaStringBank.SERVER_NAME.getI18n();
    protected static final String DIRECTORY_LOCATION = IdaStringBank.DIRECTORY_LOCATION.getI18n();

    /**
     * Set by setCrossMachineRestore and read by both isCrossMachineRestore and
     * isCrossMachineRestoreEnabled.
     */
    private boolean crossMachineRestore = false;
    /**
     * These three sub-panels stay null until a subclass calls the matching protected setter, which
     * is why every public delegating method checks for null first.
     */
    private CrossMachineRestoreInformationPanel crossMachineRestorePanel;
    private RestoreToDiskPanel restoreToDiskPanel;
    private RecoveryTypePanel recoveryPanel;
    /**
     * Package-private and read through isEditing(); when it is true, rows built by
     * getPathListForEditing get no leading SEPARATOR1.
     */
    boolean isEditing = false;

    public SPV2AbstractRestoreOptionsPanel(LayoutManager layout) {
        super(layout);
        // Fixes the preferred size at 450 by 500 pixels, whatever layout the subclass passes in.
        setPreferredSize(new Dimension(450, 500));
    }

    public abstract boolean isDataValid();

    public abstract ArrayList getPaths();

    public abstract List getPathListForEditing();

    /**
     * Empty hook that subclasses may override; the base class does nothing here.
     */
    public void restoreTableElementList() {
    }

    public boolean isCrossMachineRestore() {
        return crossMachineRestore;
    }

    public void setCrossMachineRestore(boolean crossMachineRestore) {
        this.crossMachineRestore = crossMachineRestore;
    }

    /**
     * Returns the same flag as isCrossMachineRestore and has no separate enabled state.
     */
    public boolean isCrossMachineRestoreEnabled() {
        return crossMachineRestore;
    }

    /**
     * Only stores the client on the cross-machine panel. Its browse buttons need that client and
     * show an error until it is set.
     */
    public void setDestinationClient(ClientNode destinationClient) {
        if (getCrossMachineRestorePanel() != null) {
            getCrossMachineRestorePanel().setDestinationClient(destinationClient);
        }
    }

    public void setCrossFileLocationEnabled(boolean enable) {
        if (getCrossMachineRestorePanel() != null) {
            getCrossMachineRestorePanel().setFileLocationEnabled(enable);
        }
    }

    /**
     * Forwards to the restore-to-disk panel, which is itself a no-op until its createPanel has
     * run.
     */
    public void setRestoreToDiskEnabled(boolean enable) {
        if (getRestoreToDiskPanel() != null) {
            getRestoreToDiskPanel().setRestoreToDiskEnabled(enable);
        }
    }

    public void setRecoveryPanelEnabled(boolean enable) {
        if (getRecoveryPanel() != null) {
            getRecoveryPanel().setRecoveryPanelEnabled(enable);
        }
    }

    /**
     * setSelected changes the checkbox without firing its ActionListener. The cross-machine
     * database field is therefore neither cleared nor disabled by this call, unlike a user click.
     */
    public void enableOrDisableRestoreToDiskCB(boolean enabled) {
        if (getRestoreToDiskPanel() != null) {
            getRestoreToDiskPanel().restoreToDiskCB.setSelected(enabled);
        }
    }

    /**
     * Collects the database and log file locations on the destination client. Each can be typed in
     * or picked through a client browse dialog, and the picked path comes back through setSrcPath.
     */
    protected static class CrossMachineRestoreInformationPanel extends JPanel
        implements BrowseString {
        /**
         * Records which browse button opened the dialog so setSrcPath knows which text field to
         * fill. It starts at BROWSE_DB_FILE.
         */
        private int sourceIdForBrowse = 0;
        private final int BROWSE_DB_FILE = 0;
        private final int BROWSE_LOG_FILE = 1;

        private ClientNode destinationClient = null;
        private JTextField dbFileTf;
        private JTextField logFileTf;
        private static final String SQL_DB_ENVIRONMENT_MSG =
            IdaStringBank.ida_sharepointV2_SPV2AbstractRestoreOptionsPanel_key17.getI18n();

        public CrossMachineRestoreInformationPanel() {
            initPanel();
        }

        /**
         * Stacks three rows from top to bottom: the read-only environment message, the database
         * location group, and the log location group.
         */
        private void initPanel() {
            setBorder(BorderFactory.createTitledBorder(IdaStringBank.Enter_information_for_cross15machine_restore
                                                                    .getI18n()));
            setLayout(new GridBagLayout());

            final String dbFileTitle =
                IdaStringBank.ida_sharepointV2_SPV2AbstractRestoreOptionsPanel_key12.getI18n();
            dbFileTf = new JTextField(25);
            JButton browseBt = new JButton(new BrowseAction(BROWSE_DB_FILE));
            final String logFileTitle =
                IdaStringBank.Log_file3s4_location_on_the_database_server7
                             .getI18n();
            logFileTf = new JTextField(25);
            JButton browseLogBt = new JButton(new BrowseAction(BROWSE_LOG_FILE));
            // Made read-only and given the panel's background so the message reads as a label
            // rather than an input.
            textPane = new JTextPane();
            textPane.setEditable(false);
            textPane.setBackground(getBackground());
            textPane.setText(SQL_DB_ENVIRONMENT_MSG);
            Utils.addRow(this, null, textPane, true);
            panel1 = new JPanel(new GridBagLayout());
            Utils.addRow(panel1, new JComponent[] { dbFileTf, browseBt }, false);
            panel1.setBorder(BorderFactory.createTitledBorder(dbFileTitle));
            panel2 = new JPanel(new GridBagLayout());
            Utils.addRow(panel2, new JComponent[] { logFileTf, browseLogBt },
                         false);
            panel2.setBorder(BorderFactory.createTitledBorder(logFileTitle));
            Utils.addRow(this, null, panel1, true);
            Utils.addRow(this, null, panel2, true);
        }

        /**
         * Returns the raw field text; the callers in the outer class trim it themselves.
         */
        public String getDbFileLocation() {
            return dbFileTf.getText();
        }
        
        /**
         * Hides or shows the log location group together with the message pane. The database
         * location group stays visible either way.
         */
        public void setLogFileVisible(boolean isVisible) {
        		panel2.setVisible(isVisible);
        		textPane.setVisible(isVisible);
        	;}

        public String getLogFileLocation() {
            return logFileTf.getText();
        }

        public void setDbFileLocation(String dbFileLocation) {
            dbFileTf.setText(dbFileLocation);
        }

        public void setLogFileLocation(String logFileLocation) {
            logFileTf.setText(logFileLocation);
        }

        public void setFocusOnDbField() {
            dbFileTf.requestFocus();
        }

        /**
         * Affects only the database location group; the log location group stays enabled.
         */
        public void setFileLocationEnabled(boolean enable) {
            if (panel1 != null) {
                Utilities.disableComponent(panel1, !enable);
            }
        }

        /**
         * Reads only the first element of paths. A null or empty list, or a first element of any
         * other type, leaves both fields as they are. Both supported element types copy their log
         * and database locations into the fields.
         */
        public void updateData(CVTask task, ArrayList paths) {
            if (paths == null || paths.size() <= 0) {
                return;
            }
            final Object value = paths.get(0);
            if (value instanceof SharePointDBObjectTypeElement) {
                SharePointDBObjectTypeElement element =
                    (SharePointDBObjectTypeElement)value;
                setLogFileLocation(element.getLogFileLocation());
                setDbFileLocation(element.getDbFileLocation());
            } else if (value instanceof SharePointV2ContentElement) {
                SharePointV2ContentElement element =
                    (SharePointV2ContentElement)value;
                setLogFileLocation(element.getLogFileLocation());
                setDbFileLocation(element.getDbFileLocation());

            }
        }

        JPanel panel2;
        JPanel panel1;


        /**
         * Callback from ClientBrowseDialog through BrowseString. The chosen path goes into the
         * field picked by the most recently pressed browse button, and any other source id is
         * ignored.
         */
        @Override
        public void setSrcPath(Object srcPath) {
            String path = srcPath.toString();
            if (path == null) {
                return;
            }
            switch (sourceIdForBrowse) {
            case BROWSE_DB_FILE:
                dbFileTf.setText(path);
                return;
            case BROWSE_LOG_FILE:
                logFileTf.setText(path);
                return;
            }
        }

        public void setFocusOnLogField() {
            logFileTf.requestFocus();
        }

        JTextPane textPane;

        /**
         * A null client makes both browse buttons show an error instead of opening a dialog.
         */
        public void setDestinationClient(ClientNode destinationClient) {
            this.destinationClient = destinationClient;

        }

        public ClientNode getDestinationClient() {
            return destinationClient;
        }

        /**
         * One instance serves each browse button; browseSourceId tells them apart once the shared
         * dialog callback fires.
         */
        private class BrowseAction extends AbstractAction {
            private int browseSourceId;

            public BrowseAction(int browseSourceId) {
                super(StringBank.BROWSE.getI18n());
                this.browseSourceId = browseSourceId;
            }

            @Override
            public void actionPerformed(ActionEvent e) {
                // Recorded before the client check, so the pending target changes even when no
                // dialog opens.
                sourceIdForBrowse = browseSourceId;
                // browse type passed to the dialog; differs for non-Windows clients
                int browseType = 1;
                // Browsing needs a destination client, so without one the user sees an error and
                // nothing else happens.
                if (destinationClient == null) {
                    Utilities.showErrorMessage(ScheduleStringBank.Specify_database_Client_and_server
                                                                 .getI18n());
                    return;
                }
                // The value 19 goes to the dialog for non-Windows destination clients, and 1 for
                // Windows ones.
                if (!destinationClient.isWindowsOS()) {
                    browseType = 19;
                }
                String title =
                    MessageFormat.format(IdaStringBank.Browsing_client_10012.getI18n(),
                                         destinationClient.getIdNameItem()
                                                          .getName());
                // This panel is passed in as the BrowseString receiver, so the user's selection
                // arrives in setSrcPath.
                ClientBrowseDialog browserDialog =
                    new ClientBrowseDialog(false,
                                           CrossMachineRestoreInformationPanel.this,
                                           destinationClient,
                                           0,
                                           1025,
                                           0,
                                           title, false, browseType);
                browserDialog.setVisible(true);
            }
        }
    }

    protected boolean isCrossMachineDataValid() {
        CrossMachineRestoreInformationPanel crossMachineRestorePanel =
            getCrossMachineRestorePanel();
        if (isCrossMachineRestore()) {
            String dbFileInfo =
                crossMachineRestorePanel.getDbFileLocation().trim();
            String logFileInfo =
                crossMachineRestorePanel.getLogFileLocation().trim();
            if (dbFileInfo.length() == 0 || logFileInfo.length() == 0) {
                return true;
            }
        }
        return true;
    }

    /**
     * Precondition: the cross-machine panel must be set. Returns false only when the database
     * location is blank after trimming; the log location is not checked.
     */
    protected boolean isFileLocationDataValid() {
        if (getCrossMachineRestorePanel().getDbFileLocation().trim().length() ==
            0) {
            return false;
        }
        return true;
    }

    /**
     * Precondition: the restore-to-disk panel must be set and its createPanel must have run,
     * because the path field does not exist before that. A path made only of whitespace counts as
     * empty.
     */
    protected boolean isRestoreToDiskPathValid() {
        if (getRestoreToDiskPanel().getPath().trim().length() == 0) {
            return false;
        }
        return true;
    }

    /**
     * Joins the trimmed locations with SEPARATOR2. For example, database "C:\data\a.mdf " and log
     * "D:\logs" give "C:\data\a.mdf|D:\logs", and two blank fields give just "|".
     */
    protected String getCrossMachineData() {
        StringBuffer buff = new StringBuffer(40);
        buff.append(getCrossMachineRestorePanel().getDbFileLocation().trim());
        buff.append(SPV2AbstractRestoreOptionsPanel.SEPARATOR2);
        buff.append(getCrossMachineRestorePanel().getLogFileLocation().trim());
        return buff.toString();
    }

    protected CrossMachineRestoreInformationPanel getCrossMachineRestorePanel() {
        return crossMachineRestorePanel;
    }

    protected RecoveryTypePanel getRecoveryPanel() {
        return recoveryPanel;
    }

    protected void setRecoveryPanel(RecoveryTypePanel recoveryPanel) {
        this.recoveryPanel = recoveryPanel;
    }

    protected RestoreToDiskPanel getRestoreToDiskPanel() {
        return restoreToDiskPanel;
    }

    protected void setRestoreToDiskPanel(RestoreToDiskPanel restoreToDiskPanel) {
        this.restoreToDiskPanel = restoreToDiskPanel;
    }

    protected void setCrossMachineRestorePanel(CrossMachineRestoreInformationPanel crossMachineRestorePanel) {
        this.crossMachineRestorePanel = crossMachineRestorePanel;
    }

    /**
     * The constructor only stores the task and the cross-machine panel. createPanel builds the
     * components, and until it is called setRestoreToDiskEnabled does nothing and getPath fails.
     */
    protected static class RestoreToDiskPanel extends JPanel {
        private CVTask task;
        private JCheckBox restoreToDiskCB = null;
        private JTextField restoreToPathTF = null;
        private TogglePanel restoreToDiskPanel = null;
        private JButton browseBt = null;
        /**
         * Needed because this panel changes the cross-machine database field and borrows its
         * destination client for browsing.
         */
        private CrossMachineRestoreInformationPanel crossPanel;

        public RestoreToDiskPanel(CVTask task,
                                  CrossMachineRestoreInformationPanel crossPanel) {
            this.task = task;
            this.crossPanel = crossPanel;
        }

        protected TogglePanel createPanel() {
            final String restoreToDisk =
                StringBank.restore_to_disk.getI18n();
            // The PresentationModel wraps the task's SqlServerRstOption bean. The strings passed
            // to getModel are bean property names and must match that bean's properties.
            PresentationModel model =
                new PresentationModel(task.getRestoreOptions()
                                          .getSqlServerRstOption());

            restoreToDiskCB =
                    UIFactory.createCheckBox(model.getModel("restoreToDisk"),
                                             restoreToDisk);
            // Only fires on user clicks. Checking the box disables the cross-machine database
            // location and erases its text. Unchecking re-enables the field but does not bring the
            // old text back.
            restoreToDiskCB.addActionListener(new ActionListener() {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        if (restoreToDiskCB.isSelected()) {
                            crossPanel.setFileLocationEnabled(false);
                            crossPanel.dbFileTf.setText("");
                        } else {
                            crossPanel.setFileLocationEnabled(true);
                        }
                    }
                });
            // Bound text field, so the typed path is written into the restoreToDiskPath property
            // of the option bean.
            restoreToPathTF = UIFactory.createTextField(model.getModel("restoreToDiskPath"),
                                                        true);
            restoreToDiskPanel = new TogglePanel(restoreToDiskCB);
            restoreToDiskPanel.setLayout(new GridBagLayout());

            // The browse dialog starts with the task's context, but switches to the destination
            // client from the cross-machine panel when one is set. It is limited to directories,
            // because the target is a folder path.
            browseBt = new JButton(new UIFactory.BrowseAction(restoreToPathTF,
                                                    task.getContext()) {
                    @Override
                    public void actionPerformed(ActionEvent e) {
                        ClientNode destClient = crossPanel.getDestinationClient();
                        if (destClient != null) {
                            setContext(destClient);
                        }
                        setDirOnly(true);
                        super.actionPerformed(e);
                    }
                });
            // Lets the path field grow horizontally, so the label and the browse button keep their
            // natural widths in the row.
            LayoutUtils.fillHorizontal(restoreToPathTF);
            LayoutUtils.addRow(restoreToDiskPanel,
                               new JComponent[] { new JSLabel(StringBank.PATH_1.getI18n()),
                                                  restoreToPathTF, browseBt },
                               0);
            return restoreToDiskPanel;
        }

        /**
         * Enables or disables the whole toggle panel. When the checkbox is unchecked, the path
         * field and browse button are then forced off again; with enable=true and the box
         * unchecked, only the checkbox becomes usable.
         */
        public void setRestoreToDiskEnabled(boolean enable) {
            if (restoreToDiskPanel != null) {
                Utilities.disableComponent(restoreToDiskPanel, !enable);
                if (!restoreToDiskCB.isSelected()) {
                    restoreToPathTF.setEnabled(false);
                    browseBt.setEnabled(false);
                }
            }

        }

        public String getPath() {
            return restoreToPathTF.getText();
        }

        public void setFocusOnPathField() {
            restoreToPathTF.requestFocus();
        }
    }

    /**
     * Inner, non-static class that binds its controls to the task's SqlServerRstOption through
     * BindingPanel.
     */
    public class RecoveryTypePanel extends BindingPanel
        implements SqlServerRstOption.Fields {
        JRadioButton m_recoverRb;
        JRadioButton m_norecoverRb;
        JRadioButton m_standbyRb;

        public RecoveryTypePanel(CVTask task) {
            super(task.getRestoreOptions().getSqlServerRstOption());
            initUI();
        }

        private void initUI() {

            setBorder(new TitledBorder(SqlStringBank.Recovery_Types.getI18n()));
            // Both buttons are created against the same sqlRecoverType property, each with a
            // different SqlRecoverType state.
            m_recoverRb =
                    createRadioButton("sqlRecoverType",
                                      SqlRecoverType.STATE_RECOVER);
            m_norecoverRb = createRadioButton("sqlRecoverType",
                                              SqlRecoverType.STATE_NORECOVER);

            // Only the recover and norecover buttons are laid out, side by side in one row.
            LayoutUtils.addRow(this,
                               new JComponent[] { m_recoverRb, m_norecoverRb
                                         }, true);

        }

        /**
         * Turns the whole panel off or on, including both radio buttons.
         */
        public void setRecoveryPanelEnabled(boolean enable) {
            Utilities.disableComponent(this, !enable);
        }
    }

    /**
     * This method is used to get the table data list for restore.
     * @param editor table cell editor in case we are in editing for restore panel.
     * @param paths data with objects and path.
     * @return one tab separated string per table element
     */

    public List getPathListForEditing(TableCellEditor editor, ArrayList paths) {
        // Stopping the editor commits any value still being typed into the table cell. Without
        // this the in-progress edit would be missing from the rows built below.
        if (editor != null) {
            editor.stopCellEditing();
        }
        // Every element of paths must be a SharePointRestoreTaskUtilOld.TableDataElement, or the
        // cast fails; a null list fails here as well.
        Iterator iter = paths.iterator();
        List result = new ArrayList();
        final String TAB = new String(new char[] { '\t' });
        while (iter.hasNext()) {
            SharePointRestoreTaskUtilOld.TableDataElement tableEle =
                (SharePointRestoreTaskUtilOld.TableDataElement)iter.next();
            StringBuffer buffer = new StringBuffer();
            // Rows built while not editing start with a backslash in front of the element text.
            if (!isEditing()) {
                buffer.append(SEPARATOR1);
            }
            buffer.append(tableEle.element.toString());
            buffer.append(TAB);
            buffer.append(tableEle.element.getDataType());
            buffer.append(TAB);
            // Blank or null text fields are written as a single space so that every column keeps a
            // token between its tabs. For example, with no virtual server the row reads
            // "\site<TAB>type<TAB> <TAB>desc...".
            buffer.append((tableEle.virtualServer == null ||
                           tableEle.virtualServer.trim().length() == 0) ?
                          " " : tableEle.virtualServer);
            buffer.append(TAB);
            buffer.append((tableEle.desc == null ||
                           tableEle.desc.trim().length() == 0) ?
                          " " : tableEle.desc);
            buffer.append(TAB);
            buffer.append((tableEle.portalSite == null ||
                           tableEle.portalSite.trim().length() == 0) ?
                          " " : tableEle.portalSite);
            buffer.append(TAB);
            buffer.append((tableEle.databaseServer == null ||
                           tableEle.databaseServer.trim().length() == 0) ?
                          " " : tableEle.databaseServer);
            buffer.append(TAB);
            buffer.append((tableEle.dbName == null ||
                           tableEle.dbName.trim().length() == 0) ? " " :
                          tableEle.dbName);
            buffer.append(TAB);
            // The boolean extendUrl is written as "1" or "0" rather than true or false.
            buffer.append(tableEle.extendUrl ? "1" : "0");
            buffer.append(TAB);
            buffer.append((tableEle.wssName == null ||
                           tableEle.wssName.trim().length() == 0) ? " " :
                          tableEle.wssName);
            // The two location columns are added only when a cross-machine panel is set. They come
            // from that panel, so every row carries the same trimmed database and log locations,
            // with blanks written as a single space.
            if (getCrossMachineRestorePanel() != null) {
                buffer.append(TAB);
                buffer.append((getCrossMachineRestorePanel().getDbFileLocation() ==
                               null ||
                               getCrossMachineRestorePanel().getDbFileLocation()
                                                            .trim()
                                                            .length() == 0) ?
                              " " :
                              getCrossMachineRestorePanel().getDbFileLocation()
                                                           .trim());
                buffer.append(TAB);
                buffer.append((getCrossMachineRestorePanel().getLogFileLocation() ==
                               null ||
                               getCrossMachineRestorePanel().getLogFileLocation()
                                                            .trim()
                                                            .length() == 0) ?
                              " " :
                              getCrossMachineRestorePanel().getLogFileLocation()
                                                           .trim());
            }
            result.add(buffer.toString());
        }
        return result;
    }

    /**
     * Empty hooks for subclasses that fill destination instances or the database server from the
     * chosen client.
     */
    public void populateDestinationInstances(ClientNode item) {
    };
    public void updateDatabaseServer(ClientNode item) {
    };

    public boolean isEditing() {
        return isEditing;
    }

    /**
     * Changes only the flag; rows that were already built are not updated.
     */
    public void setEditing(boolean isEditing) {
        this.isEditing = isEditing;
    }
}
