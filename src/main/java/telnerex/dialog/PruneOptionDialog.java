/*
 * A data aging (pruning) options dialog with three tabs: job initiation, job retry, and aging
 * options. On the initiation tab, exclusive radio buttons choose between scheduling the job,
 * running it at once, or saving it as a script, and an alert panel and a description panel sit
 * below them. OK first has the aging panel validate itself and, for a script with granular aging,
 * asks for confirmation. It then copies the library, copy and client lists from the aging panel.
 * From there it either sends a prune request straight to the GUI server or builds an
 * ArchivePruningTaskItem and hands it to a ScheduleDetailDialog. The schedule and script paths run
 * on the shared thread pool.
 */
package telnerex.dialog;

import telnerex.alert.AlertJobPanel;
import telnerex.bizdata.impl.ResponseItemObserver;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdNameItem;
import telnerex.features.dataAging.DataAgingWizardData;
import telnerex.frame.BaseFrame;
import telnerex.ida.common.Utils;
import telnerex.oem.OEMType;
import telnerex.oldschedule.JobDurationPanel;
import telnerex.oldschedule.ScheduleDetailDialog;
import telnerex.oldschedule.ScheduleViewItem;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.ThreadPoolManager;
import telnerex.wizard.ArchivePruningTaskItem;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;

public class PruneOptionDialog extends PDialog
{

    /**
     * Creates the alert panel that init() adds to the initiation tab, so it must run before
     * init().
     */
    public void initCommCellAwareFields()
    {
        alert = new AlertJobPanel(getContext(), 1);
    }

    /**
     * The label text is looked up once, when the class initializes, and every instance shares it.
     */
    private static final String DETAILED_DATA_AGING = DialogStringBank.Start_Granular_Data_Aging_Inclusions_Wizard.getI18n();
    public boolean granularAging = false;

    JobDurationPanel durationPanel;

    JPanel testPanel = new JPanel(new BorderLayout());
    JScrollPane scrollPane = new JScrollPane();

    /**
     * Its state becomes bit 9 of the extended option string in getExtendedOption.
     */
    private JCheckBox uiDetailedCb = new JCheckBox(DETAILED_DATA_AGING);
    DataAgingWizardData data = null;

    /**
     * Replaced by the aging panel's lists when OK is pressed, and later passed to the prune
     * request or the task item.
     */
    public Vector libraryIdItems = new Vector ();
    public Vector copyIdItems = new Vector();
    public Vector clientIdItems = new Vector();
    public static final int allLibraries = 0;
    public static final int allCopys = 0;
    public static final int allClients = 0;

    private DataAgingOptionsPanel agingPanel;

    private DescriptionPanel descriptionPanel= new DescriptionPanel();
    private IContext context;

    public PruneOptionDialog(IContext context, Frame frame)
    {
        super(context, frame);
        this.context = context;
        // The field initializer for alert runs before this constructor body, so this explicit call
        // is what leaves alert set when init() adds it.
        initCommCellAwareFields();
        this.context = context;

        // Must exist before init(), which wraps it in a scroll pane as the third tab.
        agingPanel = new DataAgingOptionsPanel(context);        
        setTitle(DialogStringBank.Data_Aging_Options.getI18n());
        init();
        setLocationRelativeTo(telnerex.frame.BaseFrame.instance());
    }

    private void init()
    {
        JPanel jobInitiationPanel = new JPanel();
        JPanel optionsPanel = new JPanel();
        // The duration panel on the retry tab is built with its number-of-retries option hidden.
        JobDurationPanel.JobDurationObject jobDurationObject = new JobDurationPanel.JobDurationObject();
        jobDurationObject.setHideNumberOfRetryOption(true);
        durationPanel = new JobDurationPanel(jobDurationObject);
        // add tabs in order

        tabbedPane.add(StringBank.JOB_INITATION.getI18n(), jobInitiationPanel);
        // Tab indices follow insertion order, with job initiation at 0 and retry at 1; addIDForTab
        // below relies on these indices, and the aging tab at 2 gets no help ID.
        tabbedPane.add(StringBank.JOB_RETRY_1.getI18n(), durationPanel);

        tabbedPane.add(DialogStringBank.Aging_Options.getI18n(), new JScrollPane(agingPanel));

        jobInitiationPanel.setLayout(new BorderLayout());

        //draw panel for ScheduleViewItem Options


        optionsPanel.setLayout(new GridBagLayout());
        scheduleRadioButton.setMnemonic('S');
        telnerex.ida.common.Utils.addRow(optionsPanel, null, scheduleRadioButton);

        runNowRadioButton.setMnemonic('P');
        // For the LittleQ OEM the save-as-script option is never added to the panel or the button
        // group.
        if(!OEMType.isLittleQOem())
            saveAsScript.setMnemonic('A');
        telnerex.ida.common.Utils.addRow(optionsPanel, null, runNowRadioButton);
        if(!OEMType.isLittleQOem())
            telnerex.ida.common.Utils.addRow(optionsPanel, null, saveAsScript);


            // These listeners keep agingPanel.saveAsScriptSelected true only while the
            // save-as-script button is selected, and choosing schedule or run now clears it.
            scheduleRadioButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    if(scheduleRadioButton.isSelected())
                    {
                        agingPanel.saveAsScriptSelected = false;
                    }

                }
            });

        runNowRadioButton.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    if(runNowRadioButton.isSelected())
                    {
                        agingPanel.saveAsScriptSelected = false;
                    }

                }
            });
        saveAsScript.addActionListener(new java.awt.event.ActionListener()
            {
                public void actionPerformed(ActionEvent event)
                {
                    if(saveAsScript.isSelected())
                    {
                        agingPanel.saveAsScriptSelected = true;
                    }
                    else
                    {
                        agingPanel.saveAsScriptSelected = false;
                    }
                }
            });

        telnerex.ida.common.Utils.addRow(optionsPanel, null, alert, true);

        telnerex.ida.common.Utils.addRow(optionsPanel, descriptionPanel);

        
        jobInitiationPanel.add(optionsPanel, BorderLayout.NORTH);


         // The group makes the choices exclusive, and save-as-script joins the group only when it
         // is shown.
         ButtonGroup group = new ButtonGroup();
         group.add(scheduleRadioButton);
         group.add(runNowRadioButton);
         if(!OEMType.isLittleQOem())
             group.add(saveAsScript);

        // Schedule is the default choice when the dialog opens.
        scheduleRadioButton.setSelected(true);
        createHelpBroker(telnerex.components.Utilities.MAINHELPMODULE);
        addIDForTab (0, "english-en-us-main-nt-NO_TOCHEADINGS.txt-ArchivePruningOption");
        addIDForTab (1, "english-en-us-main-nt-NO_TOCHEADINGS.txt-JobRetry");
        pack();
    }

    public void okButtonActionPerformed(ActionEvent e)
    {
        // A false result from the aging panel keeps the dialog open with nothing sent.
        if(!agingPanel.onOk())
        {
            return;
        }
        // Saving granular aging as a script needs explicit confirmation, and any answer other than
        // 0 aborts the OK.
        if (saveAsScript.isSelected() && agingPanel.isGranularAgingSelected())
        {
            if (Utilities.showConfirmMessage(DialogStringBank.dialog_PruneOptionDialog_key9.getI18n(),
                    StringBank.WARNING.getI18n(), 2,
                    0) != 0)
                return;
        }


        // These assignments share the aging panel's list objects rather than copying them, so
        // later changes to these lists also change the panel's.
        libraryIdItems = agingPanel.libList; 
        copyIdItems = agingPanel.copyList; 
        clientIdItems = agingPanel.clientList; 

        if(!forecastRadioButton.isSelected())
        {
            // Scheduling and saving as a script go to the shared thread pool, while run now calls
            // the server on the current thread.
            if(scheduleRadioButton.isSelected())
            {
                //Run saveSchedule in a different thread.
                ThreadPoolManager.runJobInSharedInstance
                (
                    new Runnable()
                    {
                        public void run()
                        {
                            saveSchedule();
                        }
                    }
                );
            }
            else if(runNowRadioButton.isSelected())
            {
                pruneNowAction();
            }
            else if(saveAsScript.isSelected())
            {
                executeSaveAsScriptAction();
            }
        }
    }


    public void pruneNowAction()
    {
        // The observer is built with this dialog and receives the server's response to the prune
        // request.
        ResponseItemObserver observer = new ResponseItemObserver(context,this);
        CommCellRuntimeContext.instance(getContext()).getGUIServer().pruneArchiveData(
            getAlertId(),
            durationPanel.getJobDurationObject(),
            getExtendedOption (),
            observer,libraryIdItems,copyIdItems,clientIdItems,descriptionPanel.getDescription());

        // The dialog is disposed as soon as the request has been handed to the server.
        dispose();
    }

    public void saveAsScript()
    {
        ArchivePruningTaskItem item = new ArchivePruningTaskItem();

        ScheduleViewItem scheduleItem= new ScheduleViewItem(item);
        item.setExtendedOptions(getExtendedOption ());
        
        item.setAlertId(getAlertId());
        item.setJobRetryOptions(durationPanel.getJobDurationObject());
        // Reset each list to a single entry with id 0
        libraryIdItems.removeAllElements();
        // Because these Vectors are the aging panel's own lists, the reset to a single id-0 entry
        // also replaces what the panel holds.
        libraryIdItems.add(new IdNameItem(0,""));
        clientIdItems.removeAllElements();
        clientIdItems.add(new IdNameItem(0,""));
        copyIdItems.removeAllElements();
        copyIdItems.add(new IdNameItem(0,""));
        item.setLibraryIdItems(libraryIdItems);
        item.setCopyIdItems(copyIdItems);
        item.setClientIdItems(clientIdItems);
        item.setDescription(descriptionPanel.getDescription());
        // The dialog is hidden while the script dialog runs, disposed if the save succeeds, and
        // shown again on failure so the user can retry.
        setVisible(false);
        if (new ScheduleDetailDialog(scheduleItem).saveAsScript())
        {
            dispose();
        }
        else
        {
            setVisible(true);
        }
    }
    public void executeSaveAsScriptAction()
    {
        ThreadPoolManager.runJobInSharedInstance
        (
            new Runnable()
            {
                public void run()
                {
                    saveAsScript();
                }
            }
        );
    }
    public void saveSchedule()
    {
        // Runs on a pool thread started from OK, and hides this dialog before opening the schedule
        // dialog.
        setVisible(false);

        ArchivePruningTaskItem item = new ArchivePruningTaskItem();
        item.setExtendedOptions(getExtendedOption ());
        item.setAlertId(getAlertId());
        item.setLibraryIdItems( libraryIdItems);
        item.setCopyIdItems( copyIdItems );
        item.setClientIdItems( clientIdItems);
        item.setDescription(descriptionPanel.getDescription());
        // This dialog is passed as the schedule dialog's second argument, together with the
        // filled-in task item.
        new ScheduleDetailDialog(item,this).setVisible(true);
    }

    public String getExtendedOption ()
    {
        BitSet detailedAgingOptions = new BitSet();
        // Only bit 9 is ever set. With the checkbox ticked the BitSet holds just bit 9, and with
        // it unticked the BitSet is empty before conversion.
        detailedAgingOptions.set(9,uiDetailedCb.isSelected());
        return(Utils.convertBitSetToString(detailedAgingOptions));
    }

    public void cancelButtonActionPerformed(ActionEvent e)
    {
        // Cancel disposes without sending anything, and the lists keep whatever they last held.
        dispose();
    }

    public long getAlertId()
    {
        return alert.getAlertId();
    }

    /**
     * Declared after the constructor but initialized before its body runs, so alert is null until
     * initCommCellAwareFields assigns it.
     */
    private AlertJobPanel alert = null;

    /**
     * Read in okButtonActionPerformed, where nothing is sent or scheduled while it is selected.
     */
    JRadioButton forecastRadioButton = new JRadioButton(DialogStringBank.Forecast.getI18n());
    JRadioButton scheduleRadioButton = new JRadioButton(StringBank.SCHEDULE.getI18n());
    JRadioButton runNowRadioButton = new JRadioButton(StringBank.RUN_IMMIDIATE.getI18n());
    /**
     * Its listener always updates the aging panel's script flag, even for the LittleQ OEM where
     * the button is never shown.
     */
    JRadioButton saveAsScript = new JRadioButton(DialogStringBank.Save_as_a_Script.getI18n());

}
