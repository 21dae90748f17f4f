/*
 * Builds a wizard page of radio buttons for choosing which job type a job-history report covers,
 * and converts that choice to and from integer job type codes. Four category buttons (all jobs,
 * data protection, data recovery, administrative) share one ButtonGroup, and all sub-type buttons
 * from the three TogglePanels share a second group, so at most one category and one sub-type are
 * on at a time. Every category and sub-type button reports to itemStateChanged. When one of the
 * three grouped categories is chosen, it picks a default sub-type, and it tells the
 * AllJobsHistoryReportController to switch advanced options, view-type options and output formats.
 * Qualifying selections then pass through changeTabComponentsDynamically, which drops the first
 * one, and setJobType and getJobType map codes to buttons in a mapping that is not one-to-one.
 */
package telnerex.reports;

import telnerex.client.OSSVMigrationUtil;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.TogglePanel;
import telnerex.sys.LicenseType;
import telnerex.treenode.SoftwareInstallation;
import telnerex.wizard.Wizard;
import telnerex.wizard.WizardPage;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JRadioButton;

/**
 * The page is its own ItemListener for all thirty category and sub-type buttons and its own
 * ActionListener for advanceButton. Its only mutable state beyond the Swing components is the
 * controller reference and the isInitializing counter.
 */
public class ReportAllJobTypeWP extends WizardPage implements ActionListener, ItemListener
{
    // Components
    JRadioButton allJobsRadionButton = new JRadioButton(StringBank.ALL_JOBS_1.getI18n());
    /**
     * Category button whose TogglePanel holds the six data protection sub-types; selecting it
     * makes backup the default sub-type.
     */
    JRadioButton dataProtectionRadioButton = new JRadioButton(ReportsStringBank.Data_Management.getI18n());
    /**
     * Category button whose TogglePanel holds the six data recovery sub-types; selecting it makes
     * restore the default sub-type.
     */
    JRadioButton dataRecoveryRadioButton = new JRadioButton(ReportsStringBank.Data_Recovery_Jobs.getI18n());
    /**
     * Category button whose TogglePanel holds the administrative sub-types; selecting it makes
     * allRadioButton the default sub-type.
     */
    JRadioButton adminJobsRadioButton = new JRadioButton(StringBank.ADMINISTRATIVE_JOBS_1.getI18n());
    
    /**
     * Each TogglePanel is built around its category button, and init adds that category's sub-type
     * buttons into it, so the panel ties a heading choice to its sub-choices.
     */
    TogglePanel dataProtectionTogglePanel = new TogglePanel(dataProtectionRadioButton);
    TogglePanel dataRecoveryTogglePanel = new TogglePanel(dataRecoveryRadioButton);
    TogglePanel adminJobsTogglePanel = new TogglePanel(adminJobsRadioButton);
    
    //Backup Jobs
    JRadioButton backupRadioButton = new JRadioButton(StringBank.BACKUP.getI18n());
    /**
     * Maps to code 7717 in getJobType; setJobType selects it for 7717, 7721 and 7722.
     */
    JRadioButton migrationRadioButton = new JRadioButton(ReportsStringBank.Archive26Compliance_Archive.getI18n()); 
    /**
     * Its label comes from OSSVMigrationUtil rather than a string bank; it maps to code 7716 in
     * both directions.
     */
    JRadioButton qrCreationRadioButton = new JRadioButton(OSSVMigrationUtil.getVolumeCreationString()); 
    JRadioButton OnlineContentIndexingRadioButton = new JRadioButton(StringBank.PRIMARY_CONTENT_INDEXING.getI18n());
    JRadioButton SrmDataCollectionRB = new JRadioButton(ReportsStringBank.SRM_Data_Collection.getI18n());
    JRadioButton fileReplicationRadioButton = new JRadioButton(ReportsStringBank.ContinuousDataReplicator.getI18n());

    // Recovery Jobs
    JRadioButton replicaRecoveryRadioButton = new JRadioButton(ReportsStringBank.CDR_Recovery.getI18n());
    JRadioButton stubRecallRadioButton = new JRadioButton(StringBank.STUB_RECALL_1.getI18n());
    JRadioButton searchRestoreRadioButton = new JRadioButton(ReportsStringBank.Search_Restore.getI18n());
    JRadioButton restoreRadioButton = new JRadioButton(StringBank.RESTORE.getI18n());
    JRadioButton dmRecoveryRadioButton = new JRadioButton(ReportsStringBank.Recovery26Retrieve.getI18n());
    /**
     * Label taken from OSSVMigrationUtil; maps to code 7718 in both directions.
     */
    JRadioButton qrRecoveryRadioButton = new JRadioButton(OSSVMigrationUtil.getVolumeRecoveryString());

    // Admin Jobs
    JRadioButton allRadioButton = new JRadioButton(StringBank.ALL.getI18n());
    /**
     * Labelled straight from a SoftwareInstallation constant rather than a string bank lookup, as
     * is the next button.
     */
    JRadioButton dwnUpdatesRadioButton = new JRadioButton(SoftwareInstallation.DOWNLOAD_SOFTWARE);
    JRadioButton dstrUpdatesRadioButton = new JRadioButton(SoftwareInstallation.INSTALL_UPDATE);
    JRadioButton erBackupRadioButton = new JRadioButton(StringBank.ER_BACKUP_1.getI18n());
    JRadioButton auxCopyRadioButton = new JRadioButton(StringBank.AUXILIARY_COPY.getI18n());
    JRadioButton archivePruneRadioButton = new JRadioButton(StringBank.ARCHIVE_PRUNING_1.getI18n());
    /**
     * Part of the sub-type group and listened to in every case, but init adds it to the admin
     * panel only when the data verification license check passes.
     */
    JRadioButton archiveCheckRadioButton = new JRadioButton(StringBank.ARCHIVE_CHECK_1.getI18n());
    JRadioButton contentIndexRadioButton = new JRadioButton(StringBank.OFFLINE_CONTENT_INDEXING.getI18n());
    
    /**
     * Belongs to no ButtonGroup and is never added to the layout; itemStateChanged selects it when
     * all jobs is chosen, which leaves the sub-type group's own selection untouched.
     */
    JRadioButton dummyRadioButton = new JRadioButton();
    
    JButton advanceButton = new JButton(StringBank.ADVANCED.getI18n());
    
    /**
     * Set only by the two-argument constructor; init(0) and most branches of itemStateChanged call
     * through it, so it must be assigned before init runs.
     */
    AllJobsHistoryReportController controller = null;
    
    /**
     * Counts qualifying selection events, but only up to 1. While it is 0,
     * changeTabComponentsDynamically swallows the next qualifying event instead of forwarding it.
     */
    int isInitializing = 0;
    
    // More admin jobs
    JRadioButton offlineSnapCopyRB = new JRadioButton(StringBank.OFFLINE_SNAP_COPY.getI18n());
    JRadioButton magLibMaintanenceRB = new JRadioButton(StringBank.MAGNETIC_LIBRARY_MAINTENANCE.getI18n());
    JRadioButton infoManagementRB = new JRadioButton(ReportsStringBank.Information_Management.getI18n());
    JRadioButton eraseBackupRB = new JRadioButton(ReportsStringBank.EraseBackup26Archived_Data.getI18n());
    JRadioButton siloArchiveRB = new JRadioButton(ReportsStringBank.Silo_Archiver.getI18n());
    JRadioButton siloRetrieveRB = new JRadioButton(ReportsStringBank.Silo_Retrieve.getI18n());
    

    /**
     * Assigns the controller before calling init(0), because init's closing setSelected calls fire
     * itemStateChanged, which calls into the controller and its getReportViewTypeWP page. The
     * controller must therefore already be able to serve those calls when this constructor runs.
     */
    public ReportAllJobTypeWP(AllJobsHistoryReportController controller, Wizard wizard)
    {
        super(wizard);
        this.controller = controller;
        init(0);
    }
        
    /**
     * Flag 0 builds the whole page: mnemonics, the two button groups, listeners, the three
     * TogglePanels and the default selection. Any other flag only creates a GridBagConstraints and
     * returns, leaving the page without layout or components.
     */
    private void init(int flag)
    {
        // One constraints object is reused for every add; Utilities.getConstraints is handed it
        // along with each call's values.
        GridBagConstraints c = new GridBagConstraints();
        
        if(flag == 0)
        {
            setLayout(new GridBagLayout());
            
            allJobsRadionButton.setMnemonic('a');
            
            dataProtectionRadioButton.setMnemonic('p');
            backupRadioButton.setMnemonic('b');
            migrationRadioButton.setMnemonic('m');
            qrCreationRadioButton.setMnemonic('q');
            fileReplicationRadioButton.setMnemonic('f');
            
            dataRecoveryRadioButton.setMnemonic('r');
            restoreRadioButton.setMnemonic('e');
            dmRecoveryRadioButton.setMnemonic('d');
            qrRecoveryRadioButton.setMnemonic('c');
            replicaRecoveryRadioButton.setMnemonic('o');
            stubRecallRadioButton.setMnemonic('u');
    
            adminJobsRadioButton.setMnemonic('i');
            allRadioButton.setMnemonic('l');
            dwnUpdatesRadioButton.setMnemonic('w');
            dstrUpdatesRadioButton.setMnemonic('s');
            erBackupRadioButton.setMnemonic('k');
            auxCopyRadioButton.setMnemonic('x');
            archivePruneRadioButton.setMnemonic('t');
            archiveCheckRadioButton.setMnemonic('v');
            contentIndexRadioButton.setMnemonic('c');
            offlineSnapCopyRB.setMnemonic('o');
            magLibMaintanenceRB.setMnemonic('m');
            infoManagementRB.setMnemonic('g');
            siloArchiveRB.setMnemonic('a');
            siloRetrieveRB.setMnemonic('e');
            eraseBackupRB.setMnemonic('i');
            
            
            //Button group for Main Job types
            ButtonGroup mainJobTypeBG = new ButtonGroup();
            // Main group holds exactly the four category buttons, so picking one deselects the
            // previous one. Swing's ButtonGroup fires the old button's DESELECTED event before the
            // new button's SELECTED event, so the new category's handling runs last.
            mainJobTypeBG.add(allJobsRadionButton);
            mainJobTypeBG.add(dataProtectionRadioButton);
            mainJobTypeBG.add(dataRecoveryRadioButton);
            mainJobTypeBG.add(adminJobsRadioButton);
            
            
            // The category listeners are attached before any default selection is made, so the
            // selections at the end of init already go through itemStateChanged.
            allJobsRadionButton.addItemListener(this);
            dataProtectionRadioButton.addItemListener(this);
            dataRecoveryRadioButton.addItemListener(this);
            adminJobsRadioButton.addItemListener(this);
            
            
            
            //Button group for sub job types
            ButtonGroup subJobTypeBG = new ButtonGroup();
            // A single group spans the sub-types of all three categories, 26 buttons in all.
            // Choosing a recovery sub-type therefore deselects a protection sub-type even though
            // they sit in different panels.
            subJobTypeBG.add(backupRadioButton);
            subJobTypeBG.add(migrationRadioButton);
            subJobTypeBG.add(qrCreationRadioButton);
            subJobTypeBG.add(OnlineContentIndexingRadioButton);
            subJobTypeBG.add(SrmDataCollectionRB);
            subJobTypeBG.add(fileReplicationRadioButton);
            subJobTypeBG.add(restoreRadioButton);
            subJobTypeBG.add(dmRecoveryRadioButton);
            subJobTypeBG.add(qrRecoveryRadioButton);
            subJobTypeBG.add(replicaRecoveryRadioButton);
            subJobTypeBG.add(stubRecallRadioButton);
            subJobTypeBG.add(searchRestoreRadioButton);
            subJobTypeBG.add(allRadioButton);
            subJobTypeBG.add(dwnUpdatesRadioButton);
            subJobTypeBG.add(dstrUpdatesRadioButton);
            subJobTypeBG.add(erBackupRadioButton);
            subJobTypeBG.add(auxCopyRadioButton);
            subJobTypeBG.add(archivePruneRadioButton);
            subJobTypeBG.add(archiveCheckRadioButton);
            subJobTypeBG.add(contentIndexRadioButton);
            subJobTypeBG.add(offlineSnapCopyRB);
            subJobTypeBG.add(magLibMaintanenceRB);
            subJobTypeBG.add(infoManagementRB);
            subJobTypeBG.add(eraseBackupRB);
            subJobTypeBG.add(siloArchiveRB);
            subJobTypeBG.add(siloRetrieveRB);      
            
            
            
            // All 26 sub-type listeners must be in place before the defaults are selected, so that
            // the first qualifying event can reach changeTabComponentsDynamically and set the
            // isInitializing counter.
            backupRadioButton.addItemListener(this);
            migrationRadioButton.addItemListener(this);
            qrCreationRadioButton.addItemListener(this);
            OnlineContentIndexingRadioButton.addItemListener(this);
            SrmDataCollectionRB.addItemListener(this);
            fileReplicationRadioButton.addItemListener(this);
            restoreRadioButton.addItemListener(this);
            dmRecoveryRadioButton.addItemListener(this);
            qrRecoveryRadioButton.addItemListener(this);
            replicaRecoveryRadioButton.addItemListener(this);
            stubRecallRadioButton.addItemListener(this);
            searchRestoreRadioButton.addItemListener(this);
            allRadioButton.addItemListener(this);
            dwnUpdatesRadioButton.addItemListener(this);
            dstrUpdatesRadioButton.addItemListener(this);
            erBackupRadioButton.addItemListener(this);
            auxCopyRadioButton.addItemListener(this);
            archivePruneRadioButton.addItemListener(this);
            archiveCheckRadioButton.addItemListener(this);
            contentIndexRadioButton.addItemListener(this);
            offlineSnapCopyRB.addItemListener(this);
            magLibMaintanenceRB.addItemListener(this);
            infoManagementRB.addItemListener(this);
            eraseBackupRB.addItemListener(this);
            siloRetrieveRB.addItemListener(this);
            siloArchiveRB.addItemListener(this);
            
           
    
    
            // All jobs sits on its own above the three panels; it has no sub-types and no
            // TogglePanel.
            add(allJobsRadionButton, Utilities.getConstraints(c, 0, 0, 1, 1, 1.0, 0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0,20,0,5)));
            
            int sblk = 4;
            
            Insets leftIn = new Insets(0,0,sblk,0);
            Insets rightIn = new Insets(0,0,sblk,0);
            
            
            // GridLayout with 0 rows and 3 columns grows rows as needed, so these six buttons form
            // two rows of three with 4 pixel gaps, filled left to right in the order added.
            dataProtectionTogglePanel.setLayout(new GridLayout(0,3,4,4));
            dataProtectionTogglePanel.add(backupRadioButton);
            dataProtectionTogglePanel.add(migrationRadioButton);
            dataProtectionTogglePanel.add(qrCreationRadioButton);
            dataProtectionTogglePanel.add(fileReplicationRadioButton);
            dataProtectionTogglePanel.add(OnlineContentIndexingRadioButton);
            dataProtectionTogglePanel.add(SrmDataCollectionRB);
            dataProtectionTogglePanel.removeSouthPanelSize();
            // The panel is added below the all jobs button, with the same left anchor and
            // horizontal fill as the other two panels so all three stretch to the page width.
            add(dataProtectionTogglePanel, Utilities.getConstraints(c, 0, 1, 0, 1, 1.0,0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,0,5)));
            
            // Same three-column layout as the protection panel; its six buttons give two rows,
            // restore first.
            dataRecoveryTogglePanel.setLayout(new GridLayout(0,3,4,4));
            dataRecoveryTogglePanel.add(restoreRadioButton);
            dataRecoveryTogglePanel.add(dmRecoveryRadioButton);
            dataRecoveryTogglePanel.add(qrRecoveryRadioButton);
            dataRecoveryTogglePanel.add(replicaRecoveryRadioButton);
            dataRecoveryTogglePanel.add(stubRecallRadioButton);
            dataRecoveryTogglePanel.add(searchRestoreRadioButton);
            dataRecoveryTogglePanel.removeSouthPanelSize();
            add(dataRecoveryTogglePanel, Utilities.getConstraints(c, 0, 2, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,0,5)));
            
            
            // License check made once at build time through the page's context; a later change in
            // licensing does not add or remove the archive check button from this page.
            boolean cvLicVerifyEnabled = LicenseType.instance( getContext() ) .isDataVerificationLicensed();
            
            
            // With a fixed 5 rows, GridLayout derives the column count as ceil(n / 5). The panel
            // holds 14 buttons when licensed and 13 when not, and both give 3 columns, so the grid
            // shape stays the same either way.
            adminJobsTogglePanel.setLayout(new GridLayout(5,3,4,4));
            
            adminJobsTogglePanel.add(allRadioButton);
            adminJobsTogglePanel.add(erBackupRadioButton);
            adminJobsTogglePanel.add(auxCopyRadioButton);
            adminJobsTogglePanel.add(archivePruneRadioButton);
            
            // Only the placement depends on the license: the button stays in subJobTypeBG with its
            // listener, and setJobType(7786) still selects it.
            if( cvLicVerifyEnabled )
                adminJobsTogglePanel.add(archiveCheckRadioButton);

            adminJobsTogglePanel.add(dwnUpdatesRadioButton);
            adminJobsTogglePanel.add(dstrUpdatesRadioButton);
            adminJobsTogglePanel.add(contentIndexRadioButton);
            adminJobsTogglePanel.add(offlineSnapCopyRB);            
            adminJobsTogglePanel.add(magLibMaintanenceRB);
             adminJobsTogglePanel.add(infoManagementRB);
             adminJobsTogglePanel.add(eraseBackupRB);
             adminJobsTogglePanel.add(siloArchiveRB);
             adminJobsTogglePanel.add(siloRetrieveRB);
            
            adminJobsTogglePanel.removeSouthPanelSize();
            add(adminJobsTogglePanel, Utilities.getConstraints(c, 0, 3, 0, 1, 1.0, 0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL, new Insets(5,10,0,5)));
            
        
            advanceButton.addActionListener(this);    
                    
            // Selecting data protection fires its SELECTED branch, which enables the view-type
            // option, selects backup and enables new output formats. Selecting backup fires its
            // own event, which enables advanced options and becomes the first qualifying event:
            // changeTabComponentsDynamically moves isInitializing from 0 to 1 without calling the
            // controller. By the time the following line runs, backup is already selected, so it
            // fires nothing.
            dataProtectionRadioButton.setSelected(true);
            backupRadioButton.setSelected(true);
            
            // Leaves advanced options enabled once the whole chain of selection events above has
            // run.
            controller.enableAdvancedOptions(true);
        }
        
    }
    
   

    /**
     * Builds a page without a controller. A null wizard takes the full init(0) path, while a
     * non-null wizard takes init(1), which adds no components.
     */
    public ReportAllJobTypeWP(Wizard wizard)
    {
        super(wizard);
        
        if(wizard == null) init(0);
        else init(1);
    }

    // Selects the radio buttons matching the given numeric job type code
    public void setJobType(int jobType)
    {
        // Each branch selects the category button first. Its listener picks a default sub-type
        // (backup, restore or all), and the explicit sub-type selection that follows then replaces
        // that default through the shared group. A code that matches no branch, 7733 included,
        // leaves every button as it was.
        if(jobType == 7795)  allJobsRadionButton.setSelected(true);
        else if(jobType == 7712)
        {
            // Both 7712 and 7715 select backup, but getJobType reports backup as 7715. So
            // setJobType(7712) followed by getJobType() returns 7715.
            dataProtectionRadioButton.setSelected(true);
            backupRadioButton.setSelected(true);
        }
        else if(jobType == 7715 || jobType == 7712 || jobType == 7715)
        {
            dataProtectionRadioButton.setSelected(true);
            backupRadioButton.setSelected(true);
        }
        else if(jobType == 7720)
        {
            // Selecting recovery runs its SELECTED branch, which disables the view-type option and
            // already selects restore; the next line then finds restore selected and changes
            // nothing.
            dataRecoveryRadioButton.setSelected(true);
            restoreRadioButton.setSelected(true);
        }
        else if(jobType == 7784)
        {
            // Selecting the administrative category already selects allRadioButton through its
            // listener, so the next line confirms that default.
            adminJobsRadioButton.setSelected(true);
            allRadioButton.setSelected(true);
        }
        else if(jobType == 7782)
        {
            adminJobsRadioButton.setSelected(true);
            dwnUpdatesRadioButton.setSelected(true);
        }
        else if(jobType == 7783)
        {
            adminJobsRadioButton.setSelected(true);
            dstrUpdatesRadioButton.setSelected(true);
        }
        else if(jobType == 7790)
        {
            adminJobsRadioButton.setSelected(true);
            erBackupRadioButton.setSelected(true);
        }
        else if(jobType == 7775)
        {
            adminJobsRadioButton.setSelected(true);
            auxCopyRadioButton.setSelected(true);
        }
        else if(jobType == 7785)
        {
            adminJobsRadioButton.setSelected(true);
            archivePruneRadioButton.setSelected(true);
        }
        else if(jobType == 7786)
        {
            adminJobsRadioButton.setSelected(true);
            archiveCheckRadioButton.setSelected(true);
        }
        else if(jobType == 7787)
        {
            adminJobsRadioButton.setSelected(true);
            contentIndexRadioButton.setSelected(true);
        }
        else if(jobType == 7716)
        {
            // Trace for 7716: data protection becomes selected, its listener selects backup, then
            // this line selects the quick-recovery creation button. The group deselects backup,
            // and the new button's SELECTED branch disables the view-type option and enables new
            // output formats.
            dataProtectionRadioButton.setSelected(true);
            qrCreationRadioButton.setSelected(true);
        }
        
        else if(jobType == 7788)
        {
            dataProtectionRadioButton.setSelected(true);
            OnlineContentIndexingRadioButton.setSelected(true);
        }
       
        else if(jobType == 7744)
        {
            dataProtectionRadioButton.setSelected(true);
            SrmDataCollectionRB.setSelected(true);
        }
        
        else if(jobType == 7792)
        {
            dataProtectionRadioButton.setSelected(true);
            fileReplicationRadioButton.setSelected(true);
        }

        
        else if(jobType == 7717 || jobType == 7722 || jobType == 7721)
        {
            // Three codes collapse onto one button; getJobType always reports it back as 7717.
            dataProtectionRadioButton.setSelected(true);
            migrationRadioButton.setSelected(true);
        }
        else if(jobType == 7718)
        {
            dataRecoveryRadioButton.setSelected(true);
            qrRecoveryRadioButton.setSelected(true);
        }
        
        else if(jobType == 7719)
        {
            dataRecoveryRadioButton.setSelected(true);
            dmRecoveryRadioButton.setSelected(true);
        }
        else if(jobType == 7719)
        {
            dataRecoveryRadioButton.setSelected(true);
            dmRecoveryRadioButton.setSelected(true);
        }
        else if(jobType == 7741)
        {
            // This and the following admin branches use the same pattern: the category's default
            // all button is selected first, then displaced by the specific sub-type.
            adminJobsRadioButton.setSelected(true);
            offlineSnapCopyRB.setSelected(true);
        }
        else if(jobType == 7742)
        {
            adminJobsRadioButton.setSelected(true);
            magLibMaintanenceRB.setSelected(true);
        }
        else if(jobType == 7746)
        {
            adminJobsRadioButton.setSelected(true);
            infoManagementRB.setSelected(true);
        }
        else if(jobType == 7757)
        {
            adminJobsRadioButton.setSelected(true);
            eraseBackupRB.setSelected(true);
        }
        else if(jobType == 7758)
        {
            adminJobsRadioButton.setSelected(true);
            siloArchiveRB.setSelected(true);
        }
        else if(jobType == 7759)
        {
            adminJobsRadioButton.setSelected(true);
            siloRetrieveRB.setSelected(true);
        }
        else if(jobType == 7732)
        {
            // Stub recall round-trips: 7732 here and 7732 from getJobType.
            dataRecoveryRadioButton.setSelected(true);
            stubRecallRadioButton.setSelected(true);
        }
        
        else if(jobType == 7789)
        {
            dataRecoveryRadioButton.setSelected(true);
            searchRestoreRadioButton.setSelected(true);
        }
        
    }

    /**
     * Tests buttons in a fixed order and returns the first match. All jobs is tested first, so
     * 7795 wins even if a sub-type button from an earlier category choice still reports itself
     * selected. Because the sub-type group allows only one selection, at most one of the remaining
     * tests can succeed.
     */
    public int getJobType()
    {
        // Fallback when no tested button is selected; it equals the all jobs code.
        int rval = 7795;
        if(allJobsRadionButton.isSelected())  return 7795;
        else if(backupRadioButton.isSelected())  return 7715;
        else if(restoreRadioButton.isSelected())  return 7720;
        else if(allRadioButton.isSelected())  return 7784;
        else if(dwnUpdatesRadioButton.isSelected())  return 7782;
        else if(dstrUpdatesRadioButton.isSelected())  return 7783;
        else if(erBackupRadioButton.isSelected())  return 7790;
        else if(auxCopyRadioButton.isSelected())  return 7775;
        else if(archivePruneRadioButton.isSelected())  return 7785;
        else if(qrCreationRadioButton.isSelected())  return 7716;
        else if(fileReplicationRadioButton.isSelected())  return 7792;
        else if(archiveCheckRadioButton.isSelected())  return 7786;
        else if(contentIndexRadioButton.isSelected())  return 7787;
        else if(migrationRadioButton.isSelected())  return 7717;       
        else if(qrRecoveryRadioButton.isSelected())  return 7718;
        else if(OnlineContentIndexingRadioButton.isSelected())  return 7788;
        else if(SrmDataCollectionRB.isSelected())  return 7744;
        
        else if(dmRecoveryRadioButton.isSelected())  return 7719;
       
        else if(replicaRecoveryRadioButton.isSelected())  return 7733;
        else if(stubRecallRadioButton.isSelected())  return 7732;
        else if(searchRestoreRadioButton.isSelected()) return 7789;
        else if(offlineSnapCopyRB.isSelected()) return 7741;
        else if(magLibMaintanenceRB.isSelected()) return 7742;
        else if(infoManagementRB.isSelected()) return 7746;
        else if(eraseBackupRB.isSelected()) return 7757;
        else if(siloArchiveRB.isSelected()) return 7758;
        else if(siloRetrieveRB.isSelected()) return 7759;
        

        return rval;
    }

    public void actionPerformed(ActionEvent e)
    {
    }

    /**
     * No check is made: every state of the buttons, including the 7795 fallback, lets the wizard
     * move on.
     */
    @Override
    public boolean validateInput()
    {
        return true;
    }

    /**
     * Dispatches on the event source through a single if/else chain, so each event runs at most
     * one branch. Category events set defaults and view-type options, and SELECTED sub-type events
     * enable advanced options. Every event, whatever its source or state, then reaches
     * changeTabComponentsDynamically, which filters it again.
     */
    public void itemStateChanged(ItemEvent e)
    {
        // Choosing all jobs enables advanced options, selects the ungrouped dummy button, disables
        // the view-type option and turns off new output formats. Leaving all jobs re-enables the
        // view-type option before the next category's SELECTED event can override it.
        if(e.getSource() == allJobsRadionButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
                dummyRadioButton.setSelected(true);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
                controller.enableDisableNewOutFormatsForReports(false);
                                
            }
            else
            {
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);
            }

        }
        else if(e.getSource() == dataProtectionRadioButton)
        {
            // Leaving data protection ends by disabling the view-type option; the newly chosen
            // category fires afterwards. For example, moving to recovery first sets false here,
            // then recovery's SELECTED branch sets false again, and the net result is disabled.
            if(e.getStateChange() == ItemEvent.DESELECTED)
            {
                if(backupRadioButton.isSelected())backupRadioButton.setSelected(false);
                if(qrCreationRadioButton.isSelected()) qrCreationRadioButton.setSelected(false);
                if(OnlineContentIndexingRadioButton.isSelected()) OnlineContentIndexingRadioButton.setSelected(false);
                if(SrmDataCollectionRB.isSelected()) SrmDataCollectionRB.setSelected(false);
                if(migrationRadioButton.isSelected()) migrationRadioButton.setSelected(false);
                if (fileReplicationRadioButton.isSelected()) fileReplicationRadioButton.setSelected(false);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);

            }
            else
            {
                // View type is enabled before backup is selected. The backup selection then fires
                // its own event, and any protection sub-type deselected by it sees data protection
                // selected and may also enable the view type.
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);
                backupRadioButton.setSelected(true);
                controller.enableDisableNewOutFormatsForReports(true);
                
            }
        }
        else if(e.getSource() == dataRecoveryRadioButton)
        {
            // Leaving recovery re-enables the view-type option; the newly selected category runs
            // next and decides the final state. Moving to admin, for example, sets true here and
            // then false there.
            if(e.getStateChange() == ItemEvent.DESELECTED)
            {
                if(restoreRadioButton.isSelected()) restoreRadioButton.setSelected(false);
                if(qrRecoveryRadioButton.isSelected()) qrRecoveryRadioButton.setSelected(false);
                if(dmRecoveryRadioButton.isSelected()) dmRecoveryRadioButton.setSelected(false);
                if(replicaRecoveryRadioButton.isSelected()) replicaRecoveryRadioButton.setSelected(false);
                if(stubRecallRadioButton.isSelected()) stubRecallRadioButton.setSelected(false);               
                if(searchRestoreRadioButton.isSelected()) searchRestoreRadioButton.setSelected(false);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);
            }
            else
            {
                // View type is disabled first, and selecting restore then fires restore's SELECTED
                // branch, which enables advanced options.
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
                restoreRadioButton.setSelected(true);
            }
        }
        else if(e.getSource() == adminJobsRadioButton)
        {
            if(e.getStateChange() == ItemEvent.DESELECTED)
            {
                if(allRadioButton.isSelected()) allRadioButton.setSelected(false);
                else if(dwnUpdatesRadioButton.isSelected()) dwnUpdatesRadioButton.setSelected(false);
                else if(dstrUpdatesRadioButton.isSelected()) dstrUpdatesRadioButton.setSelected(false);
                else if(erBackupRadioButton.isSelected()) erBackupRadioButton.setSelected(false);
                else if(auxCopyRadioButton.isSelected()) auxCopyRadioButton.setSelected(false);
                else if(archivePruneRadioButton.isSelected()) archivePruneRadioButton.setSelected(false);
                else if(archiveCheckRadioButton.isSelected()) archiveCheckRadioButton.setSelected(false);
                else if(contentIndexRadioButton.isSelected()) contentIndexRadioButton.setSelected(false);
                else if(offlineSnapCopyRB.isSelected()) offlineSnapCopyRB.setSelected(false);
                else if(magLibMaintanenceRB.isSelected()) magLibMaintanenceRB.setSelected(false);
                else if(infoManagementRB.isSelected()) infoManagementRB.setSelected(false);
                else if(eraseBackupRB.isSelected()) eraseBackupRB.setSelected(false);
                else if(siloArchiveRB.isSelected()) siloArchiveRB.setSelected(false);
                else if(siloRetrieveRB.isSelected()) siloRetrieveRB.setSelected(false);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);
            }
            else
            {
                // Selecting allRadioButton fires its SELECTED branch, which enables advanced
                // options, before the view-type option and new output formats are switched off
                // here.
                allRadioButton.setSelected(true);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
                controller.enableDisableNewOutFormatsForReports(false);
                
                if(e.getSource()==siloArchiveRB || e.getSource()==siloRetrieveRB)
                {
                controller.enableAdvancedOptions(true);
                }
                
            }
            
        }
                
        else if(e.getSource() == backupRadioButton) {
            // Backup, migration, the recovery sub-types and the admin sub-types only enable
            // advanced options on selection; their deselection does nothing in this method.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
                
        else if(e.getSource() == qrCreationRadioButton) {
            // Selecting quick-recovery creation disables the view-type option but enables new
            // output formats, the reverse of what the recovery and admin categories do with
            // formats.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);                
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
                 controller.enableDisableNewOutFormatsForReports(true);
                 
            }else
            {    
                // Re-enables the view type only when the switch stays inside data protection. When
                // the deselection comes from leaving the category, the ButtonGroup has already
                // deselected data protection, so this test fails and the category branches decide.
                if(dataProtectionRadioButton.isSelected()==true)
                {
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);
                }
            }
        }
        
        else if(e.getSource() == fileReplicationRadioButton) {
            // Same selected and deselected pattern as quick-recovery creation, except that output
            // formats are left alone.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
                 
            }else
            {    
                if(dataProtectionRadioButton.isSelected()==true)
                {
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);
                }
            }
        }
        
        else if(e.getSource() == migrationRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
        
        else if(e.getSource() == restoreRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
                 
            }
        }
        
      else if(e.getSource() == qrRecoveryRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
                
       
        else if(e.getSource() == OnlineContentIndexingRadioButton) {
            // Online content indexing and SRM data collection both follow the file replication
            // pattern: on selection they disable the view type, and on deselection they re-enable
            // it while still inside data protection.
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
                 
            }else
            {
                if(dataProtectionRadioButton.isSelected()==true)
                {                                       
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);                   
                }
            }
        }
       else if(e.getSource() == SrmDataCollectionRB) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(false);
                 
            }else
            {
                if(dataProtectionRadioButton.isSelected()==true)
                {                                       
                controller.getReportViewTypeWP().enableOrdisableViewTypeOption(true);                   
                }
            }
        }
        
                       
        else if(e.getSource() == dmRecoveryRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
        
        
        else if(e.getSource() == allRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
                
        else if(e.getSource() == dwnUpdatesRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
                
        else if(e.getSource() == dstrUpdatesRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
                
        else if(e.getSource() == erBackupRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
                
        else if(e.getSource() == auxCopyRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
        
        else if(e.getSource() == archivePruneRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
        
        else if(e.getSource() == archiveCheckRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }
        
        else if(e.getSource() == contentIndexRadioButton) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
        }  
        
       else if(e.getSource() == offlineSnapCopyRB) 
       {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
       }
       
       else if(e.getSource() == magLibMaintanenceRB)
       {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
       }
       
       else if(e.getSource() == infoManagementRB || e.getSource() == eraseBackupRB || e.getSource() == siloArchiveRB || e.getSource() == siloRetrieveRB)
       {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                controller.enableAdvancedOptions(true);
            }
       }
       
       // Called for every event, including category events and deselections; the filter inside
       // decides whether anything is forwarded.
       changeTabComponentsDynamically(e);                   
    }
    

        /**
         * Forwards only SELECTED events from the all jobs button or from any of the 26 sub-type
         * buttons. Category button events and every DESELECTED event are ignored, so switching
         * category reaches the controller once, through the default sub-type it selects.
         */
        public void changeTabComponentsDynamically(ItemEvent e)
        {
            // Each term pairs a source with ItemEvent.SELECTED; && binds tighter than ||, so the
            // condition reads as a list of source-and-selected pairs.
            if(e.getSource() == allJobsRadionButton && e.getStateChange() == ItemEvent.SELECTED 
                    || e.getSource() == backupRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == qrCreationRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == fileReplicationRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == migrationRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == OnlineContentIndexingRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == SrmDataCollectionRB && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == restoreRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == qrRecoveryRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == dmRecoveryRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == replicaRecoveryRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == stubRecallRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == searchRestoreRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == allRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == dwnUpdatesRadioButton&& e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == dstrUpdatesRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == erBackupRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == auxCopyRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == archivePruneRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == archiveCheckRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == contentIndexRadioButton && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == offlineSnapCopyRB && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == magLibMaintanenceRB && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == infoManagementRB && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == eraseBackupRB && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == siloArchiveRB && e.getStateChange() == ItemEvent.SELECTED
                    || e.getSource() == siloRetrieveRB && e.getStateChange() == ItemEvent.SELECTED
               
                    )
            {
                // The first selection event comes from the initial setup and is skipped
                if(isInitializing == 0)
                {
                    // During init(0) the first qualifying event is the backup selection caused by
                    // choosing data protection. After this increment the counter stays at 1, so
                    // every later qualifying event is forwarded.
                    isInitializing++;
                    return ;
                }
                
                // Runs once per forwarded selection; the controller is not told which button
                // caused it and must read the page state itself, for example through getJobType.
                controller.changeTabComponentsDynamically();
                
            }

        }
   
}
