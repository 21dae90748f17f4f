/*
 * Builds the Swing form for a Salesforce restore task. The user picks one restore target (CSV
 * files, a database, or upload back to Salesforce), and the form shows only the destination
 * client, instance, backup set, stream count, path, database and object-dependency rows that this
 * target uses. The constructor runs init, which takes defaults from the task's saved options or
 * from the source backup set, fills the cascading client, instance and backup set combo boxes, and
 * wires listeners. Each item listener calls repaintPanels, which rebuilds the whole layout later
 * on the event thread. The inner database panel edits backupsetInfo, a copy of the source backup
 * set info that both panels share. validateUserInput checks the choices, and updateCVTask and
 * showConfirmations write them into the task's restore options through saveChanges.
 */
package telnerex.schedule.restore.cloudApps;

import com.jgoodies.binding.PresentationModel;
import com.jgoodies.validation.ValidationResult;

import telnerex.client.ClientNode;
import telnerex.client.ClientStringBank;
import telnerex.clientgroup.ClientgroupStringBank;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.binder.builder.UIFactory;
import telnerex.cte.binder.forms.BindingPanel;
import telnerex.cte.common.ui.BrowsePath;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.dock.IContext;
import telnerex.ida.cloudConnector.CloudAppBackupsetNode;
import telnerex.ida.cloudConnector.CloudAppClientUtils;
import telnerex.ida.cloudConnector.CloudConnectorStringBank;
import telnerex.ida.cloudConnector.SalesforceInstanceNode;
import telnerex.ida.cloudConnector.SalesforceSubclientBackupOptionsPanel;
import telnerex.msgs.App.BackupSetInfo;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.SalesforceSyncDatabase;
import telnerex.msgs.App.SalesforceSyncDatabaseType;
import telnerex.msgs.Common.SalesforceRestoreParentType;
import telnerex.msgs.CvEntities.BackupSetEntity;
import telnerex.msgs.CvEntities.ClientEntity;
import telnerex.msgs.CvEntities.GenericEntity;
import telnerex.msgs.CvEntities.InstanceEntity;
import telnerex.msgs.TMMsg.SalesforceRestoreOptions;
import telnerex.net.CvEntity;
import telnerex.net.IdNameItem;
import telnerex.schedule.CVTask;
import telnerex.schedule.common.TaskDialog;
import telnerex.schedule.restore.RestoreStringBank;
import telnerex.treenode.BackupSetNode;
import telnerex.treenode.ClientsNode;
import telnerex.treenode.CommNetTreeNode;
import telnerex.treenode.SubClientNode;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Bound to the task's Salesforce restore options through BindingPanel. As a BrowsePath it also
 * receives the folder chosen in the client browse dialog that the Browse button opens.
 */
@SuppressWarnings("serial")
public class SalesforceRestoreOptionsPanel extends BindingPanel implements SalesforceRestoreOptions.Fields, BrowsePath {

    /**
     * Copy of the source backup set info whose sync database is replaced with the restore's own
     * database settings. The inner database panel reads and edits this copy, so the source info
     * stays unchanged for comparison.
     */
    private BackupSetInfo backupsetInfo;
    private SalesforceRestoreDbPanel salesforceDbPanel;
    private CVTask task;
    private boolean isMetaDataRestore;

    /**
     * The order here is the order of the child-level combo box. saveChanges matches on the
     * selected text, not the index, and maps it to the numbers 0, 1 and -1.
     */
    private String[]          dependencyList             = { CloudConnectorStringBank.No_Children.getI18n(),
            CloudConnectorStringBank.Immediate_Children_Only.getI18n(), CloudConnectorStringBank.All_Children.getI18n() };
    private String[]          restoreParentTypes         = { CloudConnectorStringBank.No_Parents.getI18n(),
            CloudConnectorStringBank.All_Parents.getI18n() };
    /**
     * The three models back the cascading destination combo boxes. Each is cleared and refilled
     * whenever the level above it changes.
     */
    private SortedComboBoxModel destClientCbModel        = new SortedComboBoxModel();
    private SortedComboBoxModel destInstanceCbModel      = new SortedComboBoxModel();
    private SortedComboBoxModel destBackupsetCbModel     = new SortedComboBoxModel();
    private SComboBox           destClientCb;
    private SComboBox           destInstanceCb;
    private SComboBox           destBackupsetCb;
    private SComboBox           dependencyCb;
    private SComboBox           restoreParentCb;
    private JSLabel destClientLb;
    private JSLabel destInstanceLb;
    private JSLabel destBackupsetLb;
    private JSLabel dependencyLb;
    private JSLabel restoreParentLb;
    private JCheckBox generateCsvCb;
    private JCheckBox uploadToSfCb;
    private JCheckBox validateOnlyCb;
    private JCheckBox overrideTableCb;
    private JCheckBox restoreOnlyLatestVersionCb;
    /**
     * Created as the field is declared, not in init, and ticked by default for new tasks. It is
     * saved only when showDisableTriggers holds.
     */
    private JCheckBox disableTriggersCb = new JCheckBox( CloudConnectorStringBank.Disable_Triggers_And_Rules.getI18n() );
    /**
     * Default shown in the stream field. saveChanges stores this value minus one, that is 1, when
     * the stream row is hidden.
     */
    public static final int DEFAULT_NO_STREAM = 2;
    private JNumericTextField multiStreamReastoreTf;
    private JLabel multiStreamRestoreLb;
    private JSLabel restoreFrom;
    private JRadioButton restoreFromDb;
    private JRadioButton restoreFromMedia;
    private JSLabel csvPathLb;
    private NameTextField csvPathTf;
    private JButton csvPathBtn;
    private JPanel csvPathPanel;
    private JPanel restoreTargetPanel;
    private JPanel salesforceOptionPanel;

    /**
     * Mirrors pseudoClientNodes so getAllRestoreClients can check in constant time that a proxy
     * client is not also a pseudo client.
     */
    private Set< ClientNode > pseudoClientNodesSet   = new HashSet< ClientNode >();
    /**
     * Pseudo clients are offered when uploading to Salesforce. The physical proxy clients are
     * offered for the other targets. Both lists are filled once and reused.
     */
    private List< ClientNode > pseudoClientNodes      = new ArrayList< ClientNode >();
    private List< ClientNode > physicalClientNodes    = new ArrayList< ClientNode >();
    /**
     * Backup set info of the task's source, looked up once from the client tree by
     * getSourceBackupsetInfo. It may stay null if the source node is neither an instance nor a
     * backup set node.
     */
    private BackupSetInfo sourceBackupSetInfo;

    private JSLabel restoreTargetDescriptionDetails;
    private JPanel  descriptionPanel;

    /**
     * Set only at the end of init. populateRestoreToDbInfo uses it to ignore calls made while
     * salesforceDbPanel is not yet assigned.
     */
    private boolean initialized = false;
    private boolean isNonDefaultSubclient;

    /**
     * Single placeholder tab for the database panel
     */
    private enum DummyTab
    {
        GENERAL;
    }

    /**
     * Order matters here: init must run before the preferred size is chosen, because the size
     * depends on isMetaDataRestore, which init reads. repaintPanels then builds the first layout
     * once every component exists. A metadata restore gets the shorter 500 by 450 size because it
     * hides the database and dependency sections.
     */
    public SalesforceRestoreOptionsPanel( CVTask task )
    {
        // The panel binds to the Salesforce restore options object, so the checkboxes made with
        // createCheckBox read and write its properties directly.
        super( task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions() );
        this.task = task;
        task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType( CloudAppsInstanceType.SALESFORCE );
        init();
        if ( isMetaDataRestore )
            setPreferredSize( new Dimension( 500, 450 ) );
        else
            setPreferredSize( new Dimension( 500, 680 ) );
        
        repaintPanels();
    }

    /**
     * Rebuilds the entire panel from scratch on every repaint. removeAll clears this panel and
     * each sub-panel before rows are added, so repeated calls do not stack duplicate rows. Every
     * show method below is read again here, so the layout always reflects the current checkbox and
     * radio button states.
     */
    private synchronized void initLayout()
    {
        setLayout( new GridBagLayout() );
        
        removeAll();
        restoreTargetPanel.setLayout( new GridBagLayout() );
        restoreTargetPanel.removeAll();
        
        LayoutUtils.fillHorizontal( generateCsvCb );
        LayoutUtils.fillHorizontal( uploadToSfCb );
        LayoutUtils.fillHorizontal( salesforceDbPanel.getSyncToDbCb() );
        // A metadata restore has no sync-to-database target. Empty labels pad the row so the two
        // remaining checkboxes sit near the middle of the row.
        if ( isMetaDataRestore )
        {
            LayoutUtils.addRow( restoreTargetPanel, new JComponent[] { new JSLabel(), new JSLabel(), generateCsvCb,
                    uploadToSfCb, new JSLabel() }, true );
        }
        else
        {
            LayoutUtils.addRow( restoreTargetPanel, new JComponent[] { generateCsvCb, salesforceDbPanel.getSyncToDbCb(),
                    uploadToSfCb }, true );
        }
        
        LayoutUtils.fillRemaining( restoreTargetPanel );
        LayoutUtils.addRow( this, restoreTargetPanel, true );

        // Restore to salesforce selected
        if ( showRestoreFrom() )
        {
            JPanel panel = new JPanel();
            panel.setLayout( new GridBagLayout() );
            LayoutUtils.addRow( panel, new JComponent[] { restoreFrom }, 0, 4 );

            JPanel panel2 = new JPanel();
            panel2.setLayout( new GridBagLayout() );
            LayoutUtils.addRow( panel2, new JComponent[] { restoreFromDb, restoreFromMedia }, 0, -1 );
            LayoutUtils.addRow( this, panel, panel2, false );
        }
        
        // When no target is ticked, the destination rows are replaced by the centred description
        // text that explains the targets.
        if ( showClient() )
        {
            LayoutUtils.addRow( this, destClientLb, destClientCb, true );
        }
        else
        {
            descriptionPanel.setLayout( new GridBagLayout() );
            restoreTargetDescriptionDetails.setHorizontalAlignment( SwingConstants.CENTER );
            LayoutUtils.addRow( descriptionPanel, restoreTargetDescriptionDetails );
            LayoutUtils.addRow( this, descriptionPanel, true );
        }
        
        if ( showInstance() )
        {
            LayoutUtils.addRow( this, destInstanceLb, destInstanceCb, true );
        }
        if ( showBackupset() )
        {
            LayoutUtils.addRow( this, destBackupsetLb, destBackupsetCb, true );
        }
        if ( showStream() )
        {
            LayoutUtils.addRow( this, multiStreamRestoreLb, multiStreamReastoreTf, false );
        }
        
        if ( showPath() )
        {
            csvPathPanel.setLayout( new GridBagLayout() );
            csvPathPanel.removeAll();
            LayoutUtils.addRow( csvPathPanel, csvPathLb, new JLabel(), -1, -1, 0, -1, 1, false );
            LayoutUtils.fillHorizontal( csvPathTf );

            LayoutUtils.addRow( csvPathPanel, csvPathTf, csvPathBtn, -1, -1, 0, -1, 1, false );
            LayoutUtils.addRow( this, csvPathPanel, true );
        }

        if ( showDBPanel() )
        {
            LayoutUtils.addRow( this, salesforceDbPanel, true );
        }
        if ( showRestoreDepObj() )
        {
            salesforceOptionPanel.setLayout( new GridBagLayout() );
            salesforceOptionPanel.removeAll();
            LayoutUtils.addRow( salesforceOptionPanel, restoreParentLb, restoreParentCb, true );
            LayoutUtils.addRow( salesforceOptionPanel, dependencyLb, dependencyCb, true );
            if ( showDisableTriggers() )
            {
                LayoutUtils.addRow( salesforceOptionPanel, disableTriggersCb, true );
            }
            LayoutUtils.fillRemaining( salesforceOptionPanel );
            LayoutUtils.addRow( this, salesforceOptionPanel, true );
        }
        // The validate-only checkbox is placed with explicit right-side constraints instead of a
        // labelled row, and only appears for a metadata upload.
        if ( showValidateOnly() )
        {
            GridBagConstraints rightConstraints = 
                    LayoutUtils.getRightConstraints( 17, false, 11, 0, 10 );
            add( validateOnlyCb, rightConstraints );
        }
        LayoutUtils.fillRemaining( this );
        
    }

    /**
     * The show methods read live widget state only, so they can be called from the layout,
     * validation and save code and all three agree. Restore-from (database or media) only matters
     * when uploading to Salesforce.
     */
    private boolean showRestoreFrom()
    {
        return uploadToSfCb.isSelected();
    }

    /**
     * True when any of the three targets is ticked. showPath uses the same condition.
     */
    private boolean showClient()
    {
        return generateCsvCb.isSelected() || uploadToSfCb.isSelected()
                || salesforceDbPanel.getSyncToDbCb().isSelected();
    }

    private boolean showInstance()
    {
        return uploadToSfCb.isSelected();
    }
    
    private boolean showBackupset()
    {
        return uploadToSfCb.isSelected();
    }

    /**
     * Because && binds tighter than ||, streams are shown for CSV, for sync to database, or for an
     * upload that reads from media. For example, upload with Database chosen gives false, and
     * saveChanges then stores 1 stream.
     */
    private boolean showStream()
    {
        return generateCsvCb.isSelected() || salesforceDbPanel.getSyncToDbCb().isSelected()
                || uploadToSfCb.isSelected() && !restoreFromDb.isSelected();
    }

    private boolean showPath()
    {
        return generateCsvCb.isSelected() || uploadToSfCb.isSelected()
                || salesforceDbPanel.getSyncToDbCb().isSelected();
    }

    /**
     * The database panel is shown for sync to database (the target database) and for upload (where
     * it describes the source database or the sync database). A metadata restore never shows it.
     */
    private boolean showDBPanel()
    {
        return !isMetaDataRestore && ( salesforceDbPanel.getSyncToDbCb().isSelected() || uploadToSfCb.isSelected() );
    }

    private boolean showRestoreDepObj()
    {
        return !isMetaDataRestore && ( generateCsvCb.isSelected() || uploadToSfCb.isSelected()
                || salesforceDbPanel.getSyncToDbCb().isSelected() );
    }

    private boolean showDisableTriggers()
    {
        return !isMetaDataRestore && uploadToSfCb.isSelected();
    }
    
    private boolean showValidateOnly()
    {
        return this.isMetaDataRestore && this.uploadToSfCb.isSelected();
    }

    /**
     * Reads the metadata flag, subclient kind and source backup set first, because the defaults
     * below depend on them. Components are then created, set from the task when editing or from
     * defaults when new, and the destination combos are filled. The database panel is built after
     * that, and the listeners are attached last, so the setup itself fires no listener callbacks.
     */
    private void init()
    {
        isMetaDataRestore = task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions().getIsMetadataRestore();
        isNonDefaultSubclient = isNonDefaultSubclient();
        getSourceBackupsetInfo();
        
        restoreTargetPanel = new JPanel();
        restoreTargetPanel.setBorder( BorderFactory.createTitledBorder( CloudConnectorStringBank.Restore_Target.getI18n() ) );

        String description = isMetaDataRestore ? CloudConnectorStringBank.Restore_Target_Description_Details_Meta.getI18n() 
                : CloudConnectorStringBank.Restore_Target_Description_Details.getI18n();
        restoreTargetDescriptionDetails = new JSLabel( description );
        descriptionPanel = new JPanel();
        
        restoreFrom = new JSLabel( CloudConnectorStringBank.Restore_From.getI18n() );
        restoreFromDb = new JRadioButton( CloudConnectorStringBank.Database.getI18n() );
        restoreFromMedia = new JRadioButton( CloudConnectorStringBank.Media.getI18n() );
        ButtonGroup bg = new ButtonGroup();
        bg.add( restoreFromDb );
        bg.add( restoreFromMedia );

        // Restore-from defaults: a metadata restore is forced to media. An edited task keeps its
        // saved choice. A new task reads from the database only when the source backup set has its
        // sync database enabled and the source is the default subclient.
        if ( isMetaDataRestore )
        {
            restoreFromDb.setEnabled( false );
            restoreFromMedia.setSelected( true );
        }
        else if ( task.isEditing() )
        {
            if ( !task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions().getRestoreFromDatabase() )
            {
                restoreFromMedia.setSelected( true );
            }
            else
            {
                restoreFromDb.setSelected( true );
            }
        }
        else
        {
            // This branch dereferences sourceBackupSetInfo directly, so for a new task it relies
            // on getSourceBackupsetInfo having found it.
            if ( sourceBackupSetInfo.getCloudAppsBackupset().getSalesforceBackupSet().getSyncDatabase().getDbEnabled() && 
                    !isNonDefaultSubclient )
            {
                restoreFromDb.setSelected( true );
            }
            else
            {
                restoreFromMedia.setSelected( true );
            }
        }

        destClientLb = new JSLabel( RestoreStringBank.Destination_Client.getI18n() );
        destInstanceLb = new JSLabel( RestoreStringBank.Destination_Instance.getI18n() );
        destBackupsetLb = new JSLabel( RestoreStringBank.Destination_Backup_Set.getI18n() );
        dependencyLb = new JSLabel( CloudConnectorStringBank.Child_Objects_To_Restore.getI18n() );
        restoreParentLb = new JSLabel( CloudConnectorStringBank.Parent_Objects_To_Restore.getI18n() );
        destClientCb = new SComboBox( destClientCbModel );
        destInstanceCb = new SComboBox( destInstanceCbModel );
        destBackupsetCb = new SComboBox( destBackupsetCbModel );
        dependencyCb = new SComboBox();
        dependencyCb.addAllItems( dependencyList );

        // Saved child-level mapping: any negative value selects All children, 1 selects Immediate
        // children only, and anything else, including 0, selects No children. saveChanges writes
        // -1, 1 or 0 back.
        int idx = task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                .getDependentRestoreLevel();
        if ( idx < 0 )
        {
            dependencyCb.setSelectedItem( CloudConnectorStringBank.All_Children.getI18n() );
        }
        else if ( idx == 1 )
        {
            dependencyCb.setSelectedItem( CloudConnectorStringBank.Immediate_Children_Only.getI18n() );
        }
        else
        {
            dependencyCb.setSelectedItem( CloudConnectorStringBank.No_Children.getI18n() );
        }

        if ( !task.isEditing() )
        {
            disableTriggersCb.setSelected( true );
        }
        else
        {
            disableTriggersCb
                    .setSelected( task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                            .getDisableTriggers() );
        }

        restoreParentCb = new SComboBox();
        restoreParentCb.addAllItems( restoreParentTypes );
        if ( task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                .getRestoreParentType() == SalesforceRestoreParentType.ALL )
        {
            restoreParentCb.setSelectedItem( CloudConnectorStringBank.All_Parents.getI18n() );
        }
        else
        {
            restoreParentCb.setSelectedItem( CloudConnectorStringBank.No_Parents.getI18n() );
        }

        // The numeric document is given the bounds 1 and 100, and the field starts at
        // DEFAULT_NO_STREAM.
        multiStreamReastoreTf = new JNumericTextField( String.valueOf( DEFAULT_NO_STREAM ), new NumericDocument( 1L,
                100L ), "" );
        multiStreamReastoreTf.setColumns( 5 );
        if ( task.isEditing() )
        {
            // A saved stream count of 0 is treated as unset, so the field keeps the default of 2.
            if ( task.getRestoreOptions().getDestination().getNoOfStreams() != 0 )
            {
                multiStreamReastoreTf.setIntValue( task.getRestoreOptions().getDestination().getNoOfStreams() );
            }
        }

        multiStreamRestoreLb = new JLabel( RestoreStringBank.Number_Of_Streams.getI18n() );

        csvPathPanel = new JPanel();
        csvPathLb = new JSLabel( CloudConnectorStringBank.Destination_Path.getI18n() );
        csvPathTf = UIFactory.createNameTextField( task.getRestoreOptions().getCloudAppsRestoreOptions()
                .getSalesforceRestoreOptions(), "pathToStoreCsv", 128.0, "" );
        csvPathBtn = new JButton( StringBank.BROWSE.getI18n() );
        // These two checkboxes are bound to the restoreToFileSystem and restoreToSalesforce
        // properties, so their initial state comes from the task's options.
        generateCsvCb = createCheckBox( "restoreToFileSystem" );
        uploadToSfCb = createCheckBox( "restoreToSalesforce" );
        // Bound to the common restore options, not to this panel's Salesforce options, so it goes
        // through its own PresentationModel.
        validateOnlyCb = UIFactory.createCheckBox( new PresentationModel( task.getRestoreOptions()
                .getCommonOptions() ).getModel( "validateOnly" ), RestoreStringBank.Validate_Only.getI18n() );
        overrideTableCb = createCheckBox( "overrideTable" );

        restoreOnlyLatestVersionCb = new JCheckBox( CloudConnectorStringBank.Restore_Only_Latest_Version.getI18n() );
        if ( !task.isEditing() )
        {
            restoreOnlyLatestVersionCb.setSelected( true );
        }
        else
        {
            // The checkbox shows the inverse of restoreCatalogDatabase. The inner panel's
            // updateCVTask writes the inverse back, but only when sync to database is ticked.
            restoreOnlyLatestVersionCb
                    .setSelected( !task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                            .getRestoreCatalogDatabase() );
        }
        
        // A new task prefills the CSV path with the source backup set's download cache path and
        // ticks override table.
        if ( !task.isEditing() )
        {
            csvPathTf.setText( sourceBackupSetInfo.getCloudAppsBackupset().getSalesforceBackupSet().getDownloadCachePath());
            overrideTableCb.setSelected( true );
        }
        
        salesforceOptionPanel = new JPanel();
        salesforceOptionPanel.setBorder( BorderFactory.createTitledBorder( CloudConnectorStringBank.Salesforce_Options.getI18n() ) );

        // Called before salesforceDbPanel exists and before any listener is attached. It reads
        // only uploadToSfCb, so the initial client, instance and backup set selections are made
        // silently.
        populateDestinationClients();

        // A new task starts the database panel with empty sync database settings. An edited task
        // starts from the settings saved in the task. Both go into the copied backupsetInfo, never
        // into the source.
        backupsetInfo = new BackupSetInfo( sourceBackupSetInfo );
        SalesforceSyncDatabase dbInfo = null;
        if ( !task.isEditing() )
        {
            dbInfo = new SalesforceSyncDatabase();
        }
        else
        {
            dbInfo = new SalesforceSyncDatabase( task.getRestoreOptions().getCloudAppsRestoreOptions()
                    .getSalesforceRestoreOptions().getSyncDatabase() );
        }
        backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet().setSyncDatabase( dbInfo );
        salesforceDbPanel = new SalesforceRestoreDbPanel( backupsetInfo );

        // Keeps the targets mutually exclusive from the start: if the bound options already ask
        // for upload, the database target is cleared.
        if ( uploadToSfCb.isSelected() )
        {
            salesforceDbPanel.getSyncToDbCb().setSelected( false );
        }

        destClientCb.addItemListener( new ItemListener()
        {
            @Override
            public void itemStateChanged( ItemEvent e )
            {
                // Only the SELECTED event is used, because a change of client also fires
                // DESELECTED for the old item, which would repopulate the instances twice.
                if ( e.getStateChange() == ItemEvent.SELECTED )
                {
                    populateDestinationInstance();
                    repaintPanels();
                }
            }
        } );

        destInstanceCb.addItemListener( new ItemListener()
        {
            @Override
            public void itemStateChanged( ItemEvent e )
            {
                // Unlike the client listener this runs on both select and deselect events, so the
                // backup set list is refilled on each instance change.
                repaintPanels();
                populateDestinationBackupset();
            }
        } );

        generateCsvCb.addItemListener( new ItemListener()
        {
            @Override
            public void itemStateChanged( ItemEvent itemevent )
            {
                // Ticking CSV resets the database settings. Because upload is not ticked,
                // populateRestoreToDbInfo installs empty settings. Unticking only relayouts.
                if ( itemevent.getStateChange() == ItemEvent.SELECTED )
                {
                    populateRestoreToDbInfo();
                }
                repaintPanels();
            }
        } );

        // One listener on the media button covers both directions, since a button group change
        // selects one button and deselects the other. Switching back to Database with upload
        // ticked reloads the source sync database settings.
        restoreFromMedia.addItemListener( new ItemListener()
        {
            @Override
            public void itemStateChanged( ItemEvent itemevent )
            {
                populateRestoreToDbInfo();
                repaintPanels();
            }
        } );

        uploadToSfCb.addItemListener( new ItemListener()
        {
            @Override
            public void itemStateChanged( ItemEvent itemevent )
            {
                // Populating runs on every change, not just on select, because upload uses the
                // pseudo client list and the other targets use the physical one.
                if ( itemevent.getStateChange() == ItemEvent.SELECTED )
                {
                    populateRestoreToDbInfo();
                }
                populateDestinationClients();
                repaintPanels();
            }
        } );

        // Unticking asks for confirmation with the warning text. An answer of 1 re-ticks the box.
        // Ticking it needs no prompt.
        disableTriggersCb.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent evt )
            {
                if ( !disableTriggersCb.isSelected() )
                {
                    int z = Utilities
                            .showConfirmMessage( getTaskDialog(), 
                                    CloudConnectorStringBank.Disable_Triggers_And_Rules_Warning.getI18n(),
                                    StringBank.CONFIRMATION_1.getI18n(), 2, 0 );
                    if ( z == 1 )
                    {
                        disableTriggersCb.setSelected( true );
                    }
                }
            }
        } );

        csvPathBtn.addActionListener( new ActionListener()
        {
            @Override
            public void actionPerformed( ActionEvent e )
            {
                // For an upload, the CSV path lives on the Salesforce proxy server of the chosen
                // destination instance, so that machine is browsed. For other targets the
                // destination client itself is browsed. The chosen path comes back through
                // setSrcPath.
                if ( showInstance() )
                {
                    if ( destInstanceCb.getSelectedItem() == null )
                    {
                        Utilities.showWarningMessage( MessageFormat.format( StringBank.Please_Select.getI18n(),
                                destInstanceLb.getText() ) );
                        return;
                    }
                    
                    // The casts assume the combo items are ClientNode and SalesforceInstanceNode,
                    // which the populate methods guarantee. The instance has already been checked
                    // for null, and an instance can only be listed if a client is selected.
                    ClientEntity proxy = CloudAppClientUtils.getSalesforceProxyServer( getContext(), ((ClientNode) destClientCb
                                    .getSelectedItem() ).getId(), ( ( SalesforceInstanceNode ) destInstanceCb
                                    .getSelectedItem() ).getId() );
                    if ( proxy != null )
                    {
                        ClientsNode.instance( getContext() ).clientBrowse( proxy.getClientId(),
                                ClientStringBank.Client_Browse.getI18n(), SalesforceRestoreOptionsPanel.this, true, true );
                    }
                }
                else if ( destClientCb.getSelectedItem() != null )
                {
                    ClientsNode.instance( getContext() ).clientBrowse( ( ( ClientNode ) destClientCb.getSelectedItem() )
                            .getId(), ClientStringBank.Client_Browse.getI18n(), SalesforceRestoreOptionsPanel.this, true, true );
                }
                else
                {
                    Utilities.showWarningMessage( MessageFormat.format( StringBank.Please_Select.getI18n(),
                            destClientLb.getText() ) );
                }
            }
        } );
        
        initialized = true;
    }
    
    private TaskDialog getTaskDialog() {
    	return ( TaskDialog ) SwingUtilities.getAncestorOfClass( TaskDialog.class, this );
    }
    
    /**
     * Resolves the source backup set only once, since the result is cached in the field. If the
     * source tree node is an instance, the instance's default backup set child is used. If it is a
     * backup set, that node is used directly. For any other node the field stays null.
     */
    private void getSourceBackupsetInfo() {
    	if ( sourceBackupSetInfo != null ) {
    		return;
    	}
    	
    	GenericEntity sourceInstance = new CvEntity( getContext() );
    	sourceInstance.setClientId( task.getSourceAppId().getClientId() );
    	sourceInstance.setApplicationId( task.getSourceAppId().getApplicationId() );
    	sourceInstance.setInstanceId( task.getSourceAppId().getInstanceId() );
    	sourceInstance.setBackupsetId( task.getSourceAppId().getBackupsetId() );
    	
    	CommNetTreeNode node = ClientsNode.instance( getContext() ).getTreeNodeOfAppIdItem( sourceInstance );
    	if ( node instanceof SalesforceInstanceNode )
    	{
    		for ( CommNetTreeNode bs : ( ( SalesforceInstanceNode ) node ).getChildrens() )
    		{
    			if ( bs instanceof BackupSetNode && ( ( BackupSetNode ) bs ).isDefault() )
    			{
    				sourceBackupSetInfo = ( ( BackupSetNode ) bs ).getBackupsetInfo();
    				return;
    			}
    		}
    	} 
    	else if ( node instanceof BackupSetNode )
    	{
    		sourceBackupSetInfo = ( ( BackupSetNode ) node ).getBackupsetInfo();
    	}
    }
    
    /**
     * Unlike getSourceBackupsetInfo, this also sets the subclient id, so the lookup can reach the
     * subclient node. Any node that is not a subclient counts as not non-default.
     */
    private boolean isNonDefaultSubclient()
    {
    	GenericEntity sourceInstance = new CvEntity( getContext() );
    	sourceInstance.setClientId( task.getSourceAppId().getClientId() );
    	sourceInstance.setApplicationId( task.getSourceAppId().getApplicationId() );
    	sourceInstance.setInstanceId( task.getSourceAppId().getInstanceId() );
    	sourceInstance.setBackupsetId( task.getSourceAppId().getBackupsetId() );
    	sourceInstance.setSubclientId( task.getSourceAppId().getSubclientId() );
    	
    	CommNetTreeNode node = ClientsNode.instance( getContext() ).getTreeNodeOfAppIdItem( sourceInstance );
    	if( node instanceof SubClientNode )
    	{
    	    return !( ( SubClientNode ) node ).isDefault();
    	}
    	return false;
    }

    /**
     * Collects the candidate destination clients into the two lists. All pseudo cloud connector
     * clients come from the client tree. The physical list holds the proxy servers for the
     * source's instance type, minus any that are pseudo clients. Only tree-known clients are kept,
     * because getClientForId results of null are skipped.
     */
    private void getAllRestoreClients()
    {
        final ClientsNode clientsNode = ClientsNode.instance( getContext() );
        for ( IdNameItem clientItem : clientsNode.getAllClients() )
        {
            ClientNode cn = clientsNode.getClientForId( clientItem.getId() );
            if ( cn != null && cn.getClient().isPseudoCloudConnectorClient() )
            {
                pseudoClientNodes.add( cn );
                pseudoClientNodesSet.add( cn );
            }
        }

        if ( sourceBackupSetInfo != null  )
        {
            List< ClientEntity > clients = CloudAppClientUtils.getProxyServers( getContext(), sourceBackupSetInfo
                    .getCloudAppsBackupset().getInstanceType() );
            for ( final ClientEntity entity : clients )
            {
                ClientNode cn = clientsNode.getClientForId( new IdNameItem( entity.getClientId(), 
                        entity.getClientName() ).getId() );
                if ( cn != null && !pseudoClientNodesSet.contains( cn ) )
                {
                    physicalClientNodes.add( cn );
                }
            }
        }
    }

    /**
     * Detaches and returns all item listeners, so the populate methods can change selections
     * without firing the cascade. The caller must pass the returned array to addItemListeners
     * afterwards.
     */
    private static ItemListener[] removeItemListers( JComboBox< ? > cb )
    {
        ItemListener[] il = cb.getItemListeners();
        for ( ItemListener i : il )
        {
            cb.removeItemListener( i );
        }
        return il;
    }

    private static void addItemListeners( JComboBox< ? > cb, ItemListener[] il )
    {
        for ( ItemListener i : il )
        {
            cb.addItemListener( i );
        }
    }

    /* Populate destination clients combo box */
    private void populateDestinationClients()
    {
        // The lists are loaded lazily and only while both are empty. If no clients are found at
        // all, the lookup is simply repeated on the next call.
        if ( pseudoClientNodes.isEmpty() && physicalClientNodes.isEmpty() )
        {
            getAllRestoreClients();
        }
        
        destClientCbModel.removeAllElements();
        ItemListener[] il = removeItemListers( destClientCb );
        // Upload lists pseudo clients. CSV and database targets list physical proxy clients.
        if ( uploadToSfCb.isSelected() )
        {
            destClientCbModel.addAll( pseudoClientNodes.toArray() );
        }
        else
        {
            destClientCbModel.addAll( physicalClientNodes.toArray() );
        }

        // Default selection: an edited task selects its saved destination client. A new upload
        // selects the source client. A new CSV or database restore selects the Salesforce proxy
        // server of the source instance.
        for ( int i = 0; i < destClientCbModel.getSize(); i++ )
        {
            ClientNode cn = ( ClientNode ) destClientCbModel.getElementAt( i );
            if ( task.isEditing() )
            {
                if ( cn.getId() == task.getRestoreOptions().getDestination().getDestClient().getClientId() )
                {
                    destClientCb.setSelectedItem( cn );
                }
            }
            else
            {
                if ( uploadToSfCb.isSelected() )
                {
                    if ( cn.getId() == task.getSourceAppId().getClientId() )
                        destClientCb.setSelectedItem( cn );
                }
                else
                {
                    ClientEntity proxy = CloudAppClientUtils.getSalesforceProxyServer( getContext(), 
                            task.getSourceAppId().getClientId(), task.getSourceAppId().getInstanceId() );
                    if ( proxy != null && cn.getId() == proxy.getClientId() )
                    {
                        destClientCb.setSelectedItem( cn );
                    }
                }
            }
        }
        
        // Load Destination Instances
        populateDestinationInstance();

        addItemListeners( destClientCb, il );
    }

    /* Populate destination instance combo box */
    private void populateDestinationInstance()
    {
        // Clears the instance list and refills it from the selected client's tree. Only
        // SalesforceInstanceNode children of the child node with the matching id are listed. The
        // selection then defaults to the saved destination instance when editing, or to the source
        // instance for a new task.
        destInstanceCbModel.removeAllElements();
        ItemListener[] il = removeItemListers( destInstanceCb );
        ClientNode cn = ( ClientNode ) destClientCbModel.getSelectedItem();
        if ( cn != null )
        {
            for ( CommNetTreeNode instance : cn.getChildrens() )
            {
                // Salesforce instances sit under the client's child node with id 134
                if ( instance.getId() == 134 )
                {
                    for ( CommNetTreeNode node : instance.getChildrens() )
                    {
                        if ( node instanceof SalesforceInstanceNode )
                            destInstanceCbModel.addElement( node );
                    }
                }
            }
        }

        for ( int i = 0; i < destInstanceCbModel.getSize(); i++ )
        {
            SalesforceInstanceNode salesforceInstance = ( SalesforceInstanceNode ) destInstanceCbModel.getElementAt( i );
            if ( task.isEditing() )
            {
                if ( salesforceInstance.getId() == task.getRestoreOptions().getDestination()
                        .getDestinationInstance().getInstanceId() )
                {
                    destInstanceCb.setSelectedItem( salesforceInstance );
                }
            }
            else
            {
                if ( salesforceInstance.getId() == task.getSourceAppId().getInstanceId() )
                {
                    destInstanceCb.setSelectedItem( salesforceInstance );
                }
            }
        }

        // Backup sets are refilled before the instance listeners are attached again, so the
        // cascade still completes without events.
        populateDestinationBackupset();

        addItemListeners( destInstanceCb, il );
    }

    /* Populate destination backupset combo box */
    private void populateDestinationBackupset()
    {
        // No listeners are detached here, since none are registered on the backup set combo. Every
        // child of the selected instance is listed, and later each item is cast to
        // CloudAppBackupsetNode.
        destBackupsetCbModel.removeAllElements();
        SalesforceInstanceNode cn = ( SalesforceInstanceNode ) destInstanceCbModel.getSelectedItem();
        if ( cn != null )
        {
            for ( CommNetTreeNode backupSet : cn.getChildrens() )
            {
                destBackupsetCbModel.addElement( backupSet );
            }
        }

        for ( int i = 0; i < destBackupsetCbModel.getSize(); i++ )
        {
            CloudAppBackupsetNode bk = ( CloudAppBackupsetNode ) destBackupsetCbModel.getElementAt( i );
            if ( task.isEditing() )
            {
                if ( bk.getId() == task.getRestoreOptions().getDestination().getDestinationBackupset().getBackupsetId() )
                {
                    destBackupsetCb.setSelectedItem( bk );
                }
            }
            else
            {
                if ( bk.getId() == task.getSourceAppId().getBackupsetId() )
                {
                    destBackupsetCb.setSelectedItem( bk );
                }
            }
        }
    }

    /**
     * Decides which database settings the inner panel should show, then pushes them into its
     * widgets with resetValues. Only an upload from the database of a default subclient uses a
     * copy of the source sync database. Every other combination gets empty settings, so the user
     * enters a fresh target database.
     */
    public void populateRestoreToDbInfo()
    {
        if ( !initialized )
            return;

        SalesforceSyncDatabase dbInfo = null;
        if ( !isNonDefaultSubclient && uploadToSfCb.isSelected() && !restoreFromMedia.isSelected() )
        {
            dbInfo = new SalesforceSyncDatabase( sourceBackupSetInfo.getCloudAppsBackupset().getSalesforceBackupSet()
                    .getSyncDatabase() );
        }
        else
        {
            dbInfo = new SalesforceSyncDatabase();
        }
        if ( dbInfo != null )
        {
            backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet().setSyncDatabase( dbInfo );
            salesforceDbPanel.resetValues();
        }
    }

    @Override
    public void updateCVTask()
    {
        saveChanges();
    }

    /**
     * Returns right after the missing-target error so that only one message shows when no target
     * is chosen. Otherwise each missing field adds its own error. Instance and backup set are
     * required only for an upload. The path is required for every target. Database checks are
     * added into the same validation result only when the database panel is visible.
     */
    @Override
    public void validateUserInput()
    {
        if ( !generateCsvCb.isSelected() && !salesforceDbPanel.getSyncToDbCb().isSelected()
                && !uploadToSfCb.isSelected() )
        {
            addError( MessageFormat.format( StringBank.Please_Select.getI18n(),
                    CloudConnectorStringBank.Restore_Target.getI18n() ) );
            return;
        }

        if ( destClientCb.getSelectedItem() == null )
        {
            addError( MessageFormat.format( StringBank.Please_Select.getI18n(), destClientLb.getText() ) );
        }
        if ( showInstance() && destInstanceCb.getSelectedItem() == null )
        {
            addError( MessageFormat.format( StringBank.Please_Select.getI18n(), destInstanceLb.getText() ) );
        }
        if ( showBackupset() && destBackupsetCb.getSelectedItem() == null )
        {
            addError( MessageFormat.format( StringBank.Please_Select.getI18n(), destBackupsetLb.getText() ) );
        }
        if ( csvPathTf.getText().trim().isEmpty() )
        {
            addError( MessageFormat.format( StringBank.Please_Enter.getI18n(), csvPathLb.getText() ) );
        }
        if ( showDBPanel() )
            salesforceDbPanel.addValidationMsg( getValidationResult() );
    }

    /**
     * Saves the form into the task first, so the checks below read the values about to be
     * submitted. A validate-only run skips every prompt. Returning false means the user answered 1
     * to a prompt, and the task should not be submitted.
     */
    public boolean showConfirmations()
    {
        updateCVTask();

        if ( task.getRestoreOptions().getCommonOptions().getValidateOnly() )
        {
            return true;
        }

        // Warns when the database being written (sync to database) or shown for a media upload
        // compares equal to the source backup set's own sync database.
        if ( showDBPanel()
                && ( ( uploadToSfCb.isSelected() && !restoreFromDb.isSelected() ) || salesforceDbPanel
                        .getSyncToDbCb().isSelected() )
                && CloudAppClientUtils.isSalesforceSyncDatabaseSame( 
                        sourceBackupSetInfo.getCloudAppsBackupset().getSalesforceBackupSet().getSyncDatabase(),
                backupsetInfo.getCloudAppsBackupset().getSalesforceBackupSet().getSyncDatabase() ) )
        {
            int z = Utilities.showConfirmMessage( CloudConnectorStringBank.Restore_Warning_Same_Database_As_SyncDB.getI18n(),
                    StringBank.CONFIRMATION_1.getI18n(), 2, 0 );
            if ( z == 1 )
            {
                return false;
            }
        }

        if ( uploadToSfCb.isSelected() )
        {
            String warning = isMetaDataRestore ? CloudConnectorStringBank.Restore_Salesforce_Metadata_Confirmation.getI18n() 
                    : CloudConnectorStringBank.Restore_Salesforce_Confirmation.getI18n();
            // For an upload with dependency options visible and No parents chosen, the no-parent
            // warning is put in front of the normal upload confirmation, so both show in a single
            // prompt.
            if ( showRestoreDepObj() && task.getRestoreOptions().getCloudAppsRestoreOptions()
                    .getSalesforceRestoreOptions().getRestoreParentType() == SalesforceRestoreParentType.NONE )
                warning = CloudConnectorStringBank.Salesforce_No_Parent_Restore_Warning.getI18n() + warning;

            int z = Utilities.showConfirmMessage( warning, StringBank.CONFIRMATION_1.getI18n(), 2, 0 );
            if ( z == 1 )
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Copies the widget state into the task. The database panel saves first. The client name must
     * be stored before the instance entity is built, and the instance before the backup set
     * entity, because each later entity copies names from the earlier one. Options for hidden
     * sections are reset, not left at old values: empty sync database, restore-from false, 1
     * stream, validate-only and disable-triggers false.
     */
    private void saveChanges()
    {
        salesforceDbPanel.updateCVTask();

        task.getRestoreOptions().getCloudAppsRestoreOptions().setInstanceType( CloudAppsInstanceType.SALESFORCE );

        ClientNode cn = ( ClientNode ) destClientCbModel.getSelectedItem();
        if ( cn != null )
        {
            task.getRestoreOptions().getDestination().getDestClient().setClientId( cn.getId() );
            task.getRestoreOptions().getDestination().getDestClient().setClientName( cn.getName() );
        }

        SalesforceInstanceNode sfi = ( SalesforceInstanceNode ) destInstanceCbModel.getSelectedItem();
        if ( sfi != null )
        {
            InstanceEntity instance = new InstanceEntity();
            instance.setClientName( task.getRestoreOptions().getDestination().getDestClient().getClientName() );
            instance.setAppName( task.getSourceAppId().getAppName() );
            instance.setInstanceId( sfi.getId() );
            instance.setInstanceName( sfi.getName() );
            task.getRestoreOptions().getDestination().setDestinationInstance( instance );
        }

        // Relies on validateUserInput having required a backup set for uploads, since bkInfo is
        // used without a null check.
        if ( showBackupset() )
        {
            CloudAppBackupsetNode bkInfo = ( CloudAppBackupsetNode ) destBackupsetCbModel.getSelectedItem();
            BackupSetEntity bkes = new BackupSetEntity();
            bkes.setClientName( task.getRestoreOptions().getDestination().getDestClient().getClientName() );
            bkes.setAppName( task.getSourceAppId().getAppName() );
            bkes.setInstanceName( task.getRestoreOptions().getDestination().getDestinationInstance().getInstanceName() );
            bkes.setBackupsetId( bkInfo.getId() );
            bkes.setBackupsetName( bkInfo.getName() );
            task.getRestoreOptions().getDestination().setDestinationBackupset( bkes );
        }

        // Copied from the shared backupsetInfo so the task does not hold the same object that the
        // database panel keeps editing.
        SalesforceSyncDatabase salesforceSyncDatabase = new SalesforceSyncDatabase( backupsetInfo
                .getCloudAppsBackupset().getSalesforceBackupSet().getSyncDatabase() );
        if ( showDBPanel() )
        {
            task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                    .setSyncDatabase( salesforceSyncDatabase );
        }
        else
        {
            task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                    .setSyncDatabase( new SalesforceSyncDatabase() );
        }

        if ( showRestoreFrom() )
        {
            task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                    .setRestoreFromDatabase( restoreFromDb.isSelected() );
        }
        else
        {
            task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                    .setRestoreFromDatabase( false );
        }

        if ( showStream() )
        {
            task.getRestoreOptions().getDestination().setNoOfStreams( multiStreamReastoreTf.getIntValue() );
        }
        else
        {
            task.getRestoreOptions().getDestination().setNoOfStreams( DEFAULT_NO_STREAM - 1 );
        }

        // Turns the displayed text back into the stored level: Immediate children only gives 1,
        // All children gives -1, and anything else gives 0 (No children).
        int dependencyIdx = 0;
        String selectedDependency = ( String ) dependencyCb.getSelectedItem();
        if ( selectedDependency.equals( CloudConnectorStringBank.Immediate_Children_Only.getI18n() ) )
        {
            dependencyIdx = 1;
        }
        else if ( selectedDependency.equals( CloudConnectorStringBank.All_Children.getI18n() ) )
        {
            dependencyIdx = -1;
        }

        if ( !showValidateOnly() )
            task.getRestoreOptions().getCommonOptions().setValidateOnly( false );

        SalesforceRestoreParentType parentType = SalesforceRestoreParentType.NONE;
        if ( ( ( String ) restoreParentCb.getSelectedItem() ).equals( CloudConnectorStringBank.All_Parents.getI18n() ) )
        {
            parentType = SalesforceRestoreParentType.ALL;
        }

        task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                .setRestoreParentType( parentType );
        task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                .setDependentRestoreLevel( dependencyIdx );
        task.getRestoreOptions().getCloudAppsRestoreOptions().getSalesforceRestoreOptions()
                .setDisableTriggers( showDisableTriggers() && disableTriggersCb.isSelected() );
    }
    
    /**
     * Each target checkbox is enabled only while neither of the other two is ticked. So once one
     * target is chosen, the other two are disabled until it is unticked, which keeps at most one
     * target active. An all-versions restore also disables upload and sync to database, leaving
     * CSV as the only target.
     */
    private void enableDisableRestoreTargets()
    {
        generateCsvCb.setEnabled( !salesforceDbPanel.getSyncToDbCb().isSelected()
                && !uploadToSfCb.isSelected() );
        uploadToSfCb.setEnabled( !generateCsvCb.isSelected()
                && !salesforceDbPanel.getSyncToDbCb().isSelected() );
        salesforceDbPanel.getSyncToDbCb().setEnabled( !uploadToSfCb.isSelected()
                && !generateCsvCb.isSelected() );
        
        if( task.getRestoreOptions().getCommonOptions().getAllVersion() )
        {
            // Do not support restore to Salesforce for restore all version
            uploadToSfCb.setEnabled( false );
            // Do not support restore to SyncDB for restore all version
            salesforceDbPanel.getSyncToDbCb().setEnabled( false );
        }
    }
    
    /**
     * Deferred with invokeLater so the rebuild runs after the current event completes and sees the
     * final checkbox and radio states. Inside the runnable the database sub-panel is rebuilt
     * before the outer layout that contains it. Targets are enabled or disabled after the layout
     * is redone. The enclosing scroll pane, if any, is switched to scroll mode 0, JViewport's
     * simple mode, which repaints the whole view on each scroll.
     */
    private void repaintPanels()
    {
        SwingUtilities.invokeLater( new Runnable()
        {
            @Override
            public void run()
            {
                salesforceDbPanel.repaintSyncDbPanel();
                initLayout();
                revalidate();
                repaint();
                enableDisableRestoreTargets();
                JScrollPane jScrollPane = (JScrollPane) SwingUtilities.getAncestorOfClass(JScrollPane.class, SalesforceRestoreOptionsPanel.this);
                if (jScrollPane != null) {
                    jScrollPane.getViewport().setScrollMode(0);
                }
            }
        } );
    }

    private IContext getContext()
    {
        return task.getContext();
    }

    /**
     * Reuses the subclient backup options panel for the restore database section. It takes the
     * single DummyTab value and the shared backupsetInfo copy. As an inner class it reads the
     * outer panel's checkboxes and task directly.
     */
    public class SalesforceRestoreDbPanel extends SalesforceSubclientBackupOptionsPanel implements SalesforceRestoreOptions.Fields
    {
        private JPanel syncToDbPanel;

        public SalesforceRestoreDbPanel( BackupSetInfo backupsetInfo )
        {
            // The base constructor is given the tab and the info, and init is then called
            // explicitly. That init runs the preInit, constructUI and postInit overrides below.
            super( DummyTab.GENERAL, backupsetInfo );
            super.init();
        }

        /**
         * Copies the current sync database settings from backupsetInfo into the widgets. Listeners
         * on the type, host and instance combos are detached while values are set, so the changes
         * do not trigger their handlers. The instance field's meaning depends on the type: SQL
         * Server shows the instance and name, PostgreSQL only the name, and Oracle puts the
         * database name into the instance field and clears the name field. The user name is kept,
         * but the password is always cleared.
         */
        public void resetValues()
        {
            SalesforceSyncDatabase dbInfo = SalesforceRestoreOptionsPanel.this.backupsetInfo.getCloudAppsBackupset()
                    .getSalesforceBackupSet().getSyncDatabase();
            ItemListener[] il = removeItemListers( databaseTypeCb );
            ItemListener[] h = removeItemListers( dbHostTf );
            ItemListener[] i = removeItemListers( dbInstanceTf );
            databaseTypeCb.setSelectedItem( dbInfo.getDbType() );
            resetClientCb();
            // A null host shows the type-or-select hint text in the editor.
            if ( dbInfo.getDbHost( false ) == null )
            {
                dbHostTf.getEditor().setItem( ClientgroupStringBank.Type_Or_Select.getI18n() );
            }
            else
            {
                dbHostTf.getEditor().setItem( dbInfo.getDbHost( false ) );
            }

            resetInstanceCb();
            if ( dbInfo.getDbType() == SalesforceSyncDatabaseType.SQLSERVER )
            {
                dbInstanceTf.getEditor().setItem( dbInfo.getDbInstance() );
                dbNameTf.setText( dbInfo.getDbName() );
            }
            else if ( dbInfo.getDbType() == SalesforceSyncDatabaseType.POSTGRESQL )
            {
                dbInstanceTf.getEditor().setItem( ClientgroupStringBank.Type_Or_Select.getI18n() );
                dbNameTf.setText( dbInfo.getDbName() );
            }
            else if ( dbInfo.getDbType() == SalesforceSyncDatabaseType.ORACLE )
            {
                dbInstanceTf.getEditor().setItem( dbInfo.getDbName() );
                dbNameTf.setText( new String() );
            }
            else
            {
                dbInstanceTf.getEditor().setItem( ClientgroupStringBank.Type_Or_Select.getI18n() );
                dbNameTf.setText( new String() );
            }
            dbPortTf.setText( dbInfo.getDbPort() );
            userPassword.setUserName( dbInfo.getDbUserPassword().getUserName() );
            userPassword.setPassword( null );
            passTf.setText( new String() );

            addItemListeners( databaseTypeCb, il );
            addItemListeners( dbHostTf, h );
            addItemListeners( dbInstanceTf, i );

        }

        /**
         * Runs the base setup first, then creates the titled wrapper and relabels the inherited
         * checkbox, so constructUI can lay them out.
         */
        @Override
        public void preInit()
        {
            super.preInit();
            syncToDbPanel = new JPanel();
            syncToDbPanel.setBorder( BorderFactory.createTitledBorder( CloudConnectorStringBank.Restore_To_Database.getI18n() ) );
            syncToDbCb.setText( CloudConnectorStringBank.Database.getI18n() );
            passTf.setText( new String() );
        }

        public JCheckBox getSyncToDbCb()
        {
            return syncToDbCb;
        }

        /**
         * Rebuilds only the content rows inside the titled wrapper. The latest-version checkbox
         * appears only for sync to database, matching updateCVTask, which saves it only then. The
         * title reads restore from database when uploading from the database, since the settings
         * then describe the source, and restore to database otherwise.
         */
        protected synchronized void repaintSyncDbPanel()
        {
            syncToDbContentPanel.removeAll();

            LayoutUtils.addRow( syncToDbContentPanel, new JComponent[] { databaseTypeLb, databaseTypeCb }, 15, true, 5 );
            LayoutUtils.addRow( syncToDbContentPanel, getSyncDbPanel() );
            LayoutUtils.addRow( syncToDbContentPanel, overrideTableCb, false );
            
            if ( syncToDbCb.isSelected() )
            {
                LayoutUtils.addRow( syncToDbContentPanel, restoreOnlyLatestVersionCb, false );
            }

            revalidate();
            repaint();

            if ( uploadToSfCb.isSelected() && restoreFromDb.isSelected() )
            {
                syncToDbPanel.setBorder( BorderFactory.createTitledBorder( CloudConnectorStringBank.Restore_From_Database.getI18n() ) );
            }
            else
            {
                syncToDbPanel.setBorder( BorderFactory.createTitledBorder( CloudConnectorStringBank.Restore_To_Database.getI18n() ) );
            }
        }

        /**
         * Replaces the base layout: this panel holds only the titled wrapper, and its content
         * panel is filled later by repaintSyncDbPanel.
         */
        public void constructUI()
        {
            syncToDbPanel.setLayout( new GridBagLayout() );

            syncToDbContentPanel = new JPanel();
            syncToDbContentPanel.setLayout( new GridBagLayout() );
            LayoutUtils.addRow( syncToDbPanel, new JComponent[] { syncToDbContentPanel }, 0, true, 5 );

            setLayout( new GridBagLayout() );
            LayoutUtils.addRow( this, new JComponent[] { syncToDbPanel }, 0, true, -1 );
            LayoutUtils.fillRemainingSmallGap( this );
        }

        @Override
        public void postInit()
        {
            super.postInit();

            // Same pattern as the outer target checkboxes: ticking reloads the database settings,
            // and any change relayouts the whole form.
            syncToDbCb.addItemListener( new ItemListener()
            {
                @Override
                public void itemStateChanged( ItemEvent e )
                {
                    if ( e.getStateChange() == ItemEvent.SELECTED )
                    {
                        populateRestoreToDbInfo();
                    }
                    repaintPanels();
                }
            } );
        }

        /**
         * Passes the upload state to the base saveChanges in both arguments. catalog-database
         * restore is stored as the inverse of the latest-only checkbox, and only for sync to
         * database, else false.
         */
        public void updateCVTask()
        {

            super.saveChanges( uploadToSfCb.isSelected(), uploadToSfCb.isSelected() );

            if ( syncToDbCb.isSelected() )
            {
                task.getRestoreOptions().getCloudAppsRestoreOptions()
                        .getSalesforceRestoreOptions()
                        .setRestoreCatalogDatabase( !restoreOnlyLatestVersionCb.isSelected() );
            }
            else
            {
                task.getRestoreOptions().getCloudAppsRestoreOptions()
                        .getSalesforceRestoreOptions().setRestoreCatalogDatabase( false );
            }
        }

        /**
         * Takes the outer panel's validation result so database errors are added to the same list
         * the outer panel reports.
         */
        public void addValidationMsg( ValidationResult vl )
        {
            setValidationResult( vl );
            if ( syncToDbCb.isSelected() || uploadToSfCb.isSelected() )
            {
                for ( String err : validateDBOptions() )
                {
                    addError( err );
                }
            }
        }
    }

    /**
     * Callback from the client browse dialog opened by the Browse button. It writes the chosen
     * path into the bound CSV path field.
     */
    @Override
    public void setSrcPath( Object path )
    {
        csvPathTf.setText( path.toString() );
    }
}
