/*
 * Builds and runs the DB2 restore options dialog. It has four tabs, in this order: job initiation,
 * source and destination, restore arguments and recover database. The recover-database checkbox
 * (rfCb) and the shared arg.recoverDB flag decide whether the restore-arguments tab, the advanced
 * button and the destination fields are enabled. On OK, each panel is validated in turn, copies
 * its input into the shared RestoreOptionsArgument, and then one job kind is submitted. The
 * isReadyToDispose flag decides whether dispose only hides the dialog or tears it down, including
 * clearing fields by reflection.
 */
package telnerex.ida.db2.restore;

import telnerex.bizdata.ClientsUtil;
import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.ida.db2.Db2StringBank;
import telnerex.oldschedule.ida.common.restore.AbstractRestoreOptionsPanel;
import telnerex.oldschedule.ida.common.restore.JobInitiationPanel;
import telnerex.oldschedule.ida.common.restore.RestoreOptionDialog;
import telnerex.oldschedule.ida.common.restore.RestoreOptionFactory;
import telnerex.oldschedule.ida.common.restore.RestoreOptionsArgument;
import telnerex.sys.image.ImageManager;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.lang.reflect.Field;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.event.ChangeEvent;

/**
 * Dialog for DB2 restore options. It puts the generic restore, job initiation and advanced dialogs
 * inherited from RestoreOptionDialog together with two DB2-specific panels.
 */
public class DB2RestoreOptionsDialog extends RestoreOptionDialog
                                        implements CommCellAware
{
     //Main Panels
    private DB2RestoreArgumentsPanel restoreArgsPanel;
    /**
     * Its rfCb checkbox decides, on OK, whether the recover-database options or the restore
     * arguments are written into arg; only one of the two is ever written.
     */
    private DB2RecoverDBPanel recoveryDBPanel;
    /**
     * Set to true when the task's restore type is 0, meaning the entire database. It is never set
     * back to false, so once set it stays true for later calls to setRecoverDBCheckbox.
     */
    private boolean entireDB = false;
    

/*
****************************************************************************************
* Constructor
****************************************************************************************
*/
    public DB2RestoreOptionsDialog( IContext context, RestoreOptionsArgument arg )
    {
        // The null check comes after super(context), so the base dialog is already built when a
        // null argument is rejected.
        super( context );

        if (arg == null )
        {
            // The argument is required because setHelpId and initDialog both read it straight
            // away.
            throw new NullPointerException("Restore Options Argument cannot be null");
        }        
        //Step 0: initialize the arg parameter
        this.arg = arg;

        //Step 1: help app type and helpId set for the parent dialog
        setHelpId();
        
        //Step 2: init the dialog
        initDialog();
        
        // Runs after initDialog's pack(), so this fixed size replaces the packed size.
        setSize( new Dimension( 492, 537 ) );
        setLocationRelativeTo( BaseFrame.instance() );
    }

/*
****************************************************************************************
* initializes the dialog
****************************************************************************************
*/
    private void initDialog() {

        //init the main panels
        restorePanel = RestoreOptionFactory.getRestoreOptionPanel(arg, this);
        // The recover panel is created before the other panels, and it sets arg.recoverDB, which
        // the checks further down read through rfCb.
        recoveryDBPanel = createRecDBPanel();
        // The job initiation panel reads the same arg, so its initial selection decides the OK
        // button icon just below.
        jobInitPanel = new JobInitiationPanel(arg);
        restoreArgsPanel = new DB2RestoreArgumentsPanel(arg);

        //add listeners for the corresponding events
        jobInitPanel.addScheduleSelectionListener(this);
        
        //Disable the "Save As Script" option
        jobInitPanel.setSaveAsEnabled(false);
        
        // Sets the first icon with the same bit values that getIcon tests: 1 gives the scheduler
        // icon, 2 the backup icon, and 8 the save-as-script icon.
        if (jobInitPanel.isScheduleSelected())
            okButton.setIcon(getIcon(1));
        else if (jobInitPanel.isRunImmediateJobSelected())
            okButton.setIcon(getIcon(2));
        else if (jobInitPanel.isSaveAsSelected())
            okButton.setIcon(getIcon(8));

        advancedButton.addActionListener( advancedActionListener) ;
        
        //addTabsToDialog
        setTitle("");
        // The order of the tabs matters: stateChanged treats index 0 (job initiation) differently,
        // and setHelpId maps help topics to indexes 0 to 2.
        tabbedPane.addTab(StringBank.JOB_INITATION.getI18n(), jobInitPanel);
        tabbedPane.addTab(Db2StringBank.Source_14_Destination.getI18n(), restorePanel);
        tabbedPane.addTab(Db2StringBank.Restore_Arguments.getI18n(), restoreArgsPanel);
        tabbedPane.addTab(Db2StringBank.Recover_Database.getI18n(), recoveryDBPanel);
        
        //disable Recover Database for DB2 clients older than 8.0
        if(arg != null && !ClientsUtil.getInstance(getContext()).is80OrMoreRecentClient(arg.getDB2Task().getSelfAppIdItem().getClientId())){ 
            // For clients older than 8.0, the recover panel is disabled and unchecked, so the
            // enable logic below treats the dialog as a restore-arguments restore.
            Utilities.disableComponent(recoveryDBPanel, true);
            recoveryDBPanel.rfCb.setSelected(false);
        }
        
        //place the advanced button before the help button
        javax.swing.JComponent parent = (javax.swing.JComponent)helpButton.getParent();
        parent.remove(helpButton);
        parent.add(advancedButton);
        parent.add(helpButton);
        
        setDialogTitle();
        
        // Recover database and restore arguments exclude each other: while rfCb is checked, the
        // restore-arguments tab and the advanced button are disabled.
        if (recoveryDBPanel.rfCb.isSelected()==true) {
            advancedButton.setEnabled(false);
            Utilities.disableComponent (restoreArgsPanel, true);
        }
        else {
            advancedButton.setEnabled(true);
            Utilities.disableComponent (restoreArgsPanel, false);
        }
            
        //disable destination part when rfCb.isSelected==true
        if (recoveryDBPanel.rfCb.isSelected()==true){
            // These destination controls exist only on the DB2 source and destination panel; other
            // panel types are left as they are.
            if (restorePanel instanceof DB2SourceAndDestinationRestoreOptionPanel){
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientLb.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientCombo.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceLb.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceCombo.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameLb.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameTf.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathLb.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathTf.setEnabled(false);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathBt.setEnabled(false);
            }
        }
        else{
            if (restorePanel instanceof DB2SourceAndDestinationRestoreOptionPanel){
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientLb.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientCombo.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceLb.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceCombo.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameLb.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameTf.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathLb.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathTf.setEnabled(true);
                ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathBt.setEnabled(true);
            }
        }
        this.pack();
    }
        
    /**
     * Sets arg.recoverDB to true before the panel is built; setRecoverDBCheckbox then overwrites
     * it with the computed value.
     */
    private DB2RecoverDBPanel createRecDBPanel(){
        arg.recoverDB = true;
        DB2RecoverDBPanel panel = new DB2RecoverDBPanel(arg, this);
        setRecoverDBCheckbox(panel);
        return panel;
    }
    
    /**
     * Checks the box only when three things hold: the entire database is restored, the source
     * instance id equals the destination instance id, and the backup set name equals the task's id
     * name. For example, restore type 0 with instance 5 going to instance 5 and matching names
     * gives a checked box and arg.recoverDB true.
     */
    public void setRecoverDBCheckbox(DB2RecoverDBPanel panel){
        int instanceId = arg.getDB2Task().getSelfAppIdItem().getInstanceId();
        String name = arg.getDB2Task().getSelfAppIdItem().getBackupSetIdNameItem().getName();
        int id = arg.getDB2Task().getDestInstance().getId();
        String s =  arg.getDB2Task().getIdName().toString();
        //restore type 0 restores the entire database
        if (arg.getDB2Task().getRestoreType() == 0)
                entireDB = true;
                
        if ((entireDB == true) &&
            (instanceId == id)&&
            (name.equals(s))) {
            panel.rfCb.setSelected(true);
                arg.recoverDB = true;
        }
        else{
            panel.rfCb.setSelected(false);
            arg.recoverDB = false;
        } 
    }
    
    
    /**
     * Called by the job initiation panel, which registered this dialog as its schedule selection
     * listener, so that the OK icon follows the chosen job kind.
     */
    public void selectionChanged(final int selection )
    {
        okButton.setIcon(getIcon( selection ));
    }

    /**
     * Tests the bits in a fixed order: 2, then 1, then 8. A value of 3 therefore gives the backup
     * icon, and a value with none of these bits gives null.
     */
    public static ImageIcon getIcon( final int iconId )
    {
        ImageIcon icon = null;
        if ( (iconId & 2) != 0 )
            icon = ImageManager.getInstance().getIcon("backupIcon12");
        else if ( (iconId & 1) != 0 )
            icon = ImageManager.getInstance().getIcon("schedulerIcon12");
        else if ( (iconId & 8) != 0)
            icon = ImageManager.getInstance().getIcon("saveAsScript");
        return icon;
    }

    private void setDialogTitle()
    {
        setTitle(Db2StringBank.DB2_Restore_Options.getI18n());       
    }
    
/*
****************************************************************************************
* Override the superclass's ok Btn handling by calling ok functions for all the panels
****************************************************************************************
*/
    public void okButtonActionPerformed( ActionEvent e){
        //validate
        if ( !restorePanel.isUserInputValid())
        {
            // Checks stop at the first panel with invalid input and show its tab, before anything
            // is written into arg.
            tabbedPane.setSelectedComponent(restorePanel);
            return;
        }
        
        if ( !restoreArgsPanel.isUserInputValid())
        {
            tabbedPane.setSelectedComponent(restoreArgsPanel);
            return;
        }
        
        if ( !jobInitPanel.isUserInputValid()){
            tabbedPane.setSelectedComponent(jobInitPanel);
            return;
        }
        
        //update the restoreoptions image
        restorePanel.updateRestoreOptionsWithUserInput();
        
        //  take either the recover database options or the restore arguments
            if(recoveryDBPanel.rfCb.isSelected())
            {
                // The panel that is written depends on rfCb, which matches the enable rules set in
                // initDialog and stateChanged.
                recoveryDBPanel.updateRestoreOptionsWithUserInput();
            }
            
            if(! (recoveryDBPanel.rfCb.isSelected()))
            {
                restoreArgsPanel.updateRestoreOptionsWithUserInput();
            }
            
        //update job initiation
        jobInitPanel.updateRestoreArgumentsWithUserInput();
        
        // Runs after the job initiation panel has copied its choice into arg, so these flags
        // reflect what the user selected.
        if (arg.isRunImmediateJobSelected())
        {
            if (!restorePanel.submitRunImmediatelyJob(this))
                return;
        }
        else if (arg.isScheduleSelected())
        {
            // For scheduled and save-as-script jobs, isReadyToDispose is cleared so that dispose
            // only hides the dialog; if a submit returns false, the dialog stays open.
            isReadyToDispose = false;
            if(!restorePanel.submitScheduleJob(this))
                    return;
        }
        else if (arg.isSaveAsSelected())
        {
            isReadyToDispose = false;
            if(!restorePanel.submitSaveAsScriptJob(this))
                    return;
        }
        // Reached only when submission succeeded or no job kind was selected.
        super.okButtonActionPerformed(e);
    }

    public void cancelButtonActionPerformed( ActionEvent e)
    {
        // Marks the dialog for a full teardown, so the dispose triggered by the base cancel
        // handling does not just hide it.
        isReadyToDispose = true;
        super.cancelButtonActionPerformed(e);
    }
    

    public void dispose()
    {
        // While isReadyToDispose is false, the dialog is only hidden, so it and its panels can be
        // shown again.
        if(!isReadyToDispose) {
            this.setVisible(false);
            return;
        }
        System.out.println("Disposing .............................." + this.getClass());
        System.out.println("Disposing ..............................");
        System.out.println("Disposing ..............................");
        
        // The advanced dialog exists only if showAdvancedDialog has been called at least once.
        if( advdialog != null)
            advdialog.collectGarbageFromAllPanels();
            
        try
        {
            // getDeclaredFields returns only the fields declared on the runtime class. When that
            // is this class, inherited fields such as restorePanel and jobInitPanel are left set
            // for the calls below. Reflection errors are swallowed.
            Field[] fields = this.getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++)
            {
                if (!fields[i].getType().isPrimitive())
                    fields[i].set(this, null);
            }
        } catch(Exception ex){}

        // These inherited panels are released here, after this class's own fields have been
        // cleared.
        restorePanel.collectGarbage();
        jobInitPanel.collectGarbage();

        super.dispose();
    }
        
    /**
     * On every tab except job initiation (index 0), the dialog re-syncs rfCb from arg.recoverDB
     * and reapplies the same enable rules as initDialog.
     */
    public void stateChanged(ChangeEvent event){
        super.stateChanged(event);
        int index = tabbedPane.getSelectedIndex();
        if(index != 0){
            //sync the checkbox with the recover database option
            recoveryDBPanel.rfCb.setSelected(arg.recoverDB);
            if (recoveryDBPanel.rfCb.isSelected()==false) {
                advancedButton.setEnabled(true);
                Utilities.disableComponent (restoreArgsPanel, false);
            }
            else {
                advancedButton.setEnabled(false);
                Utilities.disableComponent (restoreArgsPanel, true);
            }
            //           disable destination part when rfCb.isSelected==true
            if (recoveryDBPanel.rfCb.isSelected()==true){
                if (restorePanel instanceof DB2SourceAndDestinationRestoreOptionPanel ){
                    if (restorePanel instanceof DB2SourceAndDestinationRestoreOptionPanel){
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientLb.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientCombo.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceLb.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceCombo.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameLb.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameTf.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathLb.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathTf.setEnabled(false);
                        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathBt.setEnabled(false);
                    }
                }
            }
            else{
                if (restorePanel instanceof DB2SourceAndDestinationRestoreOptionPanel){
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientLb.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destClientCombo.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceLb.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).destInstanceCombo.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameLb.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).dbNameTf.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathLb.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathTf.setEnabled(true);
                    ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).targetPathBt.setEnabled(true);
                }
            }
            // The newly selected tab, if it is an AbstractRestoreOptionsPanel, then copies its
            // current input into arg.
            AbstractRestoreOptionsPanel temppanel;
            Component panel = tabbedPane.getComponentAt(index);
            if(panel instanceof AbstractRestoreOptionsPanel ){
                temppanel = (AbstractRestoreOptionsPanel) tabbedPane.getComponentAt(index);
                temppanel.updateRestoreOptionsWithUserInput();
            }
        }
    }
    
        /**
         * Prints the dialog size on every repaint, then paints as usual.
         */
        public void paint(Graphics g)
        {
            System.out.println("HEIGHT = "+ this.getHeight());
            System.out.println("WIDHT = "+ this.getWidth());
            super.paint(g);
        }

    /**
     * Passes the app type to arg and uses it to choose the help module and the file extension for
     * the help topic ids.
     */
    protected void setHelpId()
    {
        int appType = 511111;
        arg.setHelpAppType( appType);

        createHelpBroker( Utilities.getHelpModuleTitle( appType ));

        // tabIndex++ gives help topics to tabs 0, 1 and 2 in the order the tabs were added.
        int tabIndex = 0;
        String ext = Utilities.getHelpModuleExtension( appType);
        addIDForTab( tabIndex++, "english-en-us-"+ ext +"-NO_TOCHEADINGS.txt-"+"RestoreOptions(JobInitiation)");
        addIDForTab( tabIndex++, "english-en-us-"+ ext +"-NO_TOCHEADINGS.txt-"+ "RestoreOptionsdb2(SourceandDestination)");
        addIDForTab( tabIndex++, "english-en-us-"+ ext +"-NO_TOCHEADINGS.txt-"+ "RestoreOptionsdb2(RestoreArguments)");

    }

    /**
     * Assumes restorePanel is a DB2SourceAndDestinationRestoreOptionPanel; the cast throws
     * ClassCastException for any other type.
     */
    public void showAdvancedDialog()
    {


        //store the paths in the arg
        ((DB2SourceAndDestinationRestoreOptionPanel)restorePanel).getRedirectDatas();
        // Writes the source and destination input into arg first, so the advanced dialog reads
        // current values.
        restorePanel.updateRestoreOptionsWithUserInput();

        //create advancedrestoreoptiondialog
        if (advdialog == null )
        {
            // The advanced dialog is created and set up only once; later calls reuse it with all
            // of its state.
            advdialog = (DB2AdvancedRestoreOptionDialog)RestoreOptionFactory.getRestoreAdvancedDialog( arg, this);
            
            ((DB2AdvancedRestoreOptionDialog)advdialog).showGeneralTab();
            ((DB2AdvancedRestoreOptionDialog)advdialog).showStartSuspended(true);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showStartUpTab( true);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showCopyPrecedenceTab(true);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showMediaAgentTab( true);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showDecryptionTab(true);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showPrePostTab(true);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showRenamePanel(false);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showExactIndexPanel(false);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showMapTab(false);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showRestoreDeviceFilesasRegularFilesPanel(false);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showImpersonateUserIDPanel(false);
            ((DB2AdvancedRestoreOptionDialog)advdialog).showPathsFiltersTab(false);            
            ((DB2AdvancedRestoreOptionDialog)advdialog).showAutoDetect(false);
            
            // The show flags above are all set before initDialog is called on the advanced dialog.
            advdialog.initDialog();

            //register help ids for the tabs
            int index = 0;
            // The advanced dialog uses the universal help module, but it takes its topic extension
            // from the same app type used in setHelpId.
            advdialog.createHelpBroker( Utilities.UNIVERSALHELPMODULE );  
            String ext = Utilities.getHelpModuleExtension( 511111 );
            
            // Registers help topics for tab indexes 0 to 6, in the order given here; help key 0 is
            // then enabled.
            advdialog.addIDForTab( index++, "english-en-us-" + ext + "-NO_TOCHEADINGS.txt-AdvancedRestoreOptions(Startup)" );
            advdialog.addIDForTab( index++, "english-en-us-" + ext + "-NO_TOCHEADINGS.txt-AdvancedRestoreOptions(CopyPrecedence)");
            advdialog.addIDForTab( index++, "english-en-us-" + ext + "-NO_TOCHEADINGS.txt-AdvancedRestoreOptions(DataPath)" );
            advdialog.addIDForTab( index++,"english-en-us-" + ext + "-NO_TOCHEADINGS.txt-AdvancedRestoreOptions(Encryption)");
            advdialog.addIDForTab( index++,"english-en-us-" + ext + "-NO_TOCHEADINGS.txt-AdvancedRestoreOptionsdb2(RollForward)");
            advdialog.addIDForTab( index++, "english-en-us-" + ext + "-NO_TOCHEADINGS.txt-AdvancedRestoreOptionsdb2(LogFiles)" );
            advdialog.addIDForTab( index++, "english-en-us-" + ext + "-NO_TOCHEADINGS.txt-AdvancedRestoreOptionsdb2(Redirect)" );
            advdialog.enableHelpKey(0);
        }

        //enable disable tabs
        ((DB2AdvancedRestoreOptionDialog)advdialog).enableDisableTabs();

        //show dialog
        advdialog.setVisible( true);
    }
    
}
