/*
 * Wizard page where the user sets the copy policy for a new storage policy copy: which backups to
 * copy (all, or those on and after a chosen time), an optional source copy, and selective-copy
 * rules that pick full backups by frequency. preInit builds the controls, getCopyPolicyPanel lays
 * them out and postInit wires change listeners, so preInit has to run before either of the other
 * two because both use the fields it creates. setDefaults sets the selective checkbox from the
 * policy flags, fills the source-copy list from the device node's copies and may preselect a lone
 * snap source. isValidInput checks the choices before leaving the page, and updateCopyInfoXML
 * writes them into the shared StoragePolicyCopyInfo held by the copy creation info.
 */
package telnerex.wizard;

import telnerex.components.SelectiveCopyScheduleData;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.component.calender.TimeChooser;
import telnerex.cte.util.Application;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.AmOrPm;
import telnerex.msgs.App.CopyType;
import telnerex.msgs.App.DayOfTheWeek;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.SelectiveRule;
import telnerex.msgs.App.StoragePolicyCopyInfo;
import telnerex.msgs.CvEntities.CVDate;
import telnerex.msgs.CvEntities.StoragePolicyCopyEntity;
import telnerex.msgs.GuiServer.CopySizeInfo;
import telnerex.net.IdNameItem;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 *One of steps in new storage policy creation api
 *This class is the step for Copy.
 */

public class CopyPolicyPage extends AbstractCopyCreationPage implements ItemListener {

    /*
    * Private variables
    */
    private JCheckBox allBackupsOptionCB;
    /**
     * Time the user picks when not all backups are copied; updateCopyInfoXML sends it as the copy
     * start time.
     */
    private TimeChooser auxCalendarComboBox;
    private SComboBox sourceCopyCombo;
    /**
     * Model behind sourceCopyCombo, emptied and rebuilt by addElementsToCombo each time the
     * candidate sources may change.
     */
    private SortedComboBoxModel sourcecopymodel;
    private JCheckBox sourceCopyCB;
    /**
     * Cached once in preInit from the copy info; every later snap/non-snap branch reads this field
     * rather than the flag.
     */
    private boolean isSnapCopy;
    /**
     * Primary snap copy found while scanning the device node's copies; it is the default source
     * for snap copies and the reference that replica candidates must point at.
     */
    private CopyNode primarySourceSnapNode;
    /**
     * Primary non-snap copy from the same scan, used as the fallback source in
     * validateBackupsOnOrAfterDate.
     */
    private CopyNode primaryCopy;
    private JSLabel backupsOnOption;

    private JSLabel retainForLB;

    protected JCheckBox selectiveCopyCB;

    /**
     * Full-backup frequency list; each item's id is mapped to a SelectiveRule in
     * updateCopyInfoXML.
     */
    protected SComboBox uiSelCopyFullBackupsFrequencyCombo;

    /**
     * Created in getSelectiveOptionsPanel, not preInit; the frequency listener toggles it as a
     * whole.
     */
    private JPanel retainForPanel;
    private JRadioButton firstFullBackupRB;
    private JRadioButton lastFullBackupRB;
    private JRadioButton fullBackupsRB;
    private JRadioButton doNotAutomaticallySelectJobsRB;

    /**
     * Constructor
     * @param wizard - Parent wizard
     * @param copyCreationInfo
     */
    public CopyPolicyPage(Wizard wizard,CopyCreationInfo copyCreationInfo) {
        // The base constructor runs first and then addComponents builds the page.
        super(wizard,copyCreationInfo);
        addComponents();
    }

    @Override
    public JPanel getComponentsPanel() {
        return getCopyPolicyPanel();
    }


    @Override
    public void preInit()
    {
        // Anything other than SET_TRUE, including an unset flag, counts as a non-snap copy.
        isSnapCopy = getCopyInfo().getSpCopyInfo().getIsSnapCopy() == FlagEnum.SET_TRUE;

        // Created already selected, so by default all backups are copied and the time chooser
        // starts disabled in postInit.
        allBackupsOptionCB =  new JCheckBox(MediamanagementStringBank.All_Backups.getI18n() ,true);
        auxCalendarComboBox = new TimeChooser();
        sourceCopyCombo =  new SComboBox();
        sourceCopyCB = new JCheckBox(MediamanagementStringBank.Specify_Source_for_Auxiliary_Copy7.getI18n()+" ");
        sourcecopymodel = new SortedComboBoxModel();
        allBackupsOptionCB.setMnemonic('A');
        helpUtil.setHeaderText(WizardStringBank.CopyPolicy.getI18n());
        selectiveCopyCB = new JCheckBox(StringBank.SELECTIVE_COPY_1.getI18n());
        selectiveCopyCB.setToolTipText(MediamanagementStringBank.Selectivecopy_tooltip.getI18n());


        //Monthly fulls is the default frequency
        uiSelCopyFullBackupsFrequencyCombo  = new SComboBox(SelectiveCopyScheduleData.getFullBackupFrequenciesListWithoutAdvanced(),false);
        // Selecting a new IdNameItem works only if the combo matches items by equality rather than
        // identity; id 3 is the value updateCopyInfoXML turns into SELECTIVE_MONTH.
        uiSelCopyFullBackupsFrequencyCombo.setSelectedItem(new IdNameItem(3,SelectiveCopyScheduleData.FBF_DESC_MONTHLY_FULLS));


        // The two ButtonGroups make each pair exclusive: first or last full of a period, and
        // frequency-based or manual job selection.
        firstFullBackupRB  = new JRadioButton(MediamanagementStringBank.FirstFull.getI18n(),true);
        lastFullBackupRB = new JRadioButton(MediamanagementStringBank.LastFull.getI18n());
        ButtonGroup retainFullBackupButtonGroup  = new ButtonGroup();
        retainFullBackupButtonGroup.add(firstFullBackupRB);
        retainFullBackupButtonGroup.add(lastFullBackupRB);

        fullBackupsRB  = new JRadioButton(MediamanagementStringBank.Select_Full_Backups_at_frequency.getI18n(),true);
        doNotAutomaticallySelectJobsRB  = new JRadioButton(MediamanagementStringBank.Do_not_Automatically_select_jobs.getI18n());
        ButtonGroup fullBackupapplicabilityButtonGroup  = new ButtonGroup();
        fullBackupapplicabilityButtonGroup.add(fullBackupsRB);
        fullBackupapplicabilityButtonGroup.add(doNotAutomaticallySelectJobsRB);



        retainForLB = new JSLabel(MediamanagementStringBank.For_each_time_period_copy_the7.getI18n());


        // Listener added after the default is set, so that initial selection does not fire it.
        uiSelCopyFullBackupsFrequencyCombo.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {

                IdNameItem selectedItem = (IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem();
                if(selectedItem != null)
                {
                    // Passes whether id 0 is chosen; id 0 is the "all fulls" rule in
                    // updateCopyInfoXML, where no period exists for first or last full to apply
                    // to.
                    Utilities.disableComponent(retainForPanel, selectedItem.getId() == 0);
                }
            }
        });

    }

    @Override
    public void postInit()
    {
        // Done after preInit so the combo shows the sorted model that addElementsToCombo fills.
        sourceCopyCombo.setModel(sourcecopymodel);
        sourceCopyCombo.setEnabled(sourceCopyCB.isSelected());
        // Matches the time chooser to the initial checkbox state, since the listener added below
        // only reacts to later changes.
        auxCalendarComboBox.setEnabled(!allBackupsOptionCB.isSelected());

        // Times are shown and read in the CommServe time zone, so the start time sent back uses
        // that zone.
        auxCalendarComboBox.setTimeZone(Application.commServerTimeZone);

        // Listeners are added last, so the setup calls above do not trigger itemStateChanged.
        selectiveCopyCB.addItemListener(this);
        sourceCopyCB.addItemListener(this);
        allBackupsOptionCB.addItemListener(this);

        fullBackupsRB.addItemListener(this);
        doNotAutomaticallySelectJobsRB.addItemListener(this);
    }

    private JPanel getCopyPolicyPanel() {
        backupsOnOption = new JSLabel(MediamanagementStringBank.Backups_On_and_After7.getI18n());

        JPanel mainpanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();

        auxCalendarComboBox.setPreferredSize(new Dimension(220, 20));
        auxCalendarComboBox.setMinimumSize(new Dimension(220, 20));
        auxCalendarComboBox.setMaximumSize(new Dimension(220, 20));

        // Becomes false for a snap copy with no DFM server id (0) that is not a replication copy;
        // the Backup Selection and Source Copy panels are then left out and only the selective
        // options show.
        boolean pageVisibility = true;

        if(isSnapCopy && getCopyInfo().getDevicenode().getDFMServerName().getId()== 0 &&
                           !getCopyInfo().getDevicenode().isSnapReplicationCopy)
        {
            pageVisibility = false;
        }

        JPanel sourceCopyPanel = new JPanel(new GridBagLayout());
        sourceCopyPanel.setBorder(new TitledBorder(MediamanagementStringBank.Source_Copy.getI18n()));


        //Backup Selection Controls - Panel
        JPanel bdsPanel = new JPanel(new GridBagLayout());

        bdsPanel.setBorder(new TitledBorder( MediamanagementStringBank.Backup_Selection.getI18n()));
        // Checkbox spans the row; the label and time chooser share the next row, with the label
        // weighted to push the chooser right beside it.
        bdsPanel.add(allBackupsOptionCB, Utilities.getConstraints(gbc, -1,-1, 0, 1, 1, 0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 10, 5, 10)));
        bdsPanel.add(backupsOnOption, Utilities.getConstraints(gbc, -1,-1, 1, 0, 0, 1, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(0, 15, 5, 5)));
        bdsPanel.add(auxCalendarComboBox, Utilities.getConstraints(gbc, -1,-1, 0, 0, 1, 1, GridBagConstraints.WEST, -1, new Insets(0, 5, 5, 5)));

        LayoutUtils.fillRemaining(bdsPanel);

        // The prototype string only fixes the combo's preferred width, so long copy names do not
        // resize the panel.
        sourceCopyCombo.setPrototypeDisplayValue("ABC DEF GHI JKL MNO PQR STU");

        //Source Copy Controls - Panel
        LayoutUtils.addRow(sourceCopyPanel,sourceCopyCB,sourceCopyCombo,GridBagConstraints.FIRST_LINE_START,true,5,10,10);

        //source note
        if(!isSnapCopy)
        {
            // The note is shown only for non-snap copies.
            LayoutUtils.addRow(sourceCopyPanel,new JSLabel(MediamanagementStringBank.SourceCopyNote.getI18n()),true);
        }

        // For snap replication copies the same checkbox is relabelled to ask for an array replica
        // source.
        if(isSnapCopy && getCopyInfo().getDevicenode().isSnapReplicationCopy)
        {
            sourceCopyCB.setText(MediamanagementStringBank.Specify_Source_for_Array_Replica_Copy.getI18n());
        }

        /*
        Selective Copy
        */
        mainpanel.add(getSelectiveOptionsPanel(), Utilities.getConstraints(gbc, -1,-1, 0, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 5)));

        if(pageVisibility)
        {
            //Backup Selection
            mainpanel.add(bdsPanel, Utilities.getConstraints(gbc, -1,-1, 0, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 5)));
            //Source Copy
            mainpanel.add(sourceCopyPanel, Utilities.getConstraints(gbc, -1,-1, 0, 1, 1, 0, GridBagConstraints.NORTH, GridBagConstraints.HORIZONTAL, new Insets(10, 10, 0, 5)));
        }

        return mainpanel;
    }

    /**
     * Builds the panel with the selective copy options.
     * @return JComponent
     */
    public JComponent getSelectiveOptionsPanel() {

        // The TogglePanel is built around selectiveCopyCB, which acts as its header control.
        TogglePanel selCopyPanel = new TogglePanel(selectiveCopyCB);
        selCopyPanel.setLayout(new GridBagLayout());
        LayoutUtils.addRow(selCopyPanel,fullBackupsRB,uiSelCopyFullBackupsFrequencyCombo, GridBagConstraints.FIRST_LINE_START,true,5,5,15);
        retainForPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 8, 0));
        retainForPanel.add(retainForLB);
        // An empty label adds one extra FlowLayout gap between the text and the radio buttons.
        retainForPanel.add(new JLabel(""));
        retainForPanel.add(firstFullBackupRB);
        retainForPanel.add(lastFullBackupRB);
        GridBagConstraints gbc = new GridBagConstraints();
        // The larger left inset (30) indents the first/last full choice under the frequency row.
        selCopyPanel.add(retainForPanel, Utilities.getConstraints(gbc, -1,-1, 0, 1, 1, 0, GridBagConstraints.NORTHWEST, -1, new Insets(5, 30, 0, 5)));
        // Null first cell leaves the label column empty so the manual-selection radio lines up
        // with the one above.
        LayoutUtils.addRow(selCopyPanel,null,doNotAutomaticallySelectJobsRB,GridBagConstraints.FIRST_LINE_START,true,5,5,10);
        return selCopyPanel;

    }

    private void enableSelectiveCopyOptions() {
        // The frequency controls are live only when selective copy is on and frequency-based
        // selection is chosen; choosing "do not automatically select jobs" disables them.
        boolean enable = fullBackupsRB.isSelected() && selectiveCopyCB.isSelected();
        uiSelCopyFullBackupsFrequencyCombo.setEnabled(enable);
        firstFullBackupRB.setEnabled(enable);
        lastFullBackupRB.setEnabled(enable);
        retainForLB.setEnabled(enable);

    }

    @Override
    public boolean isValidInput()
    {

        // With an explicit source requested a copy must be picked; otherwise the page stays and
        // shows an error.
        if (sourceCopyCB.isSelected())
        {
            CopyNode copy = (CopyNode)sourceCopyCombo.getSelectedItem();
            if(copy == null){
                Utilities.showErrorMessage(MediamanagementStringBank.dialog_AGCDetailDialog_key323.getI18n());
                return false;
            }
        }
        else if (isSnapCopy)
        {
            // No explicit source on a snap copy: whether a source is required depends on the DFM
            // server id and the licence.
            int id = getCopyInfo().getDevicenode().getDFMServerName().getId();

            // Example: snap management licensed with server id 7, or a replication copy with id 0;
            // either case needs an explicit source, so the page refuses.
            if (((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()) && (id != 0)) ||
                ((getCopyInfo().getDevicenode().isSnapReplicationCopy) && (id == 0)))
            {
                Utilities.showErrorMessage(this, MediamanagementStringBank.dialog_AGCDetailDialog_key331.getI18n());
                return false;
            }
        }

        // True only when "all backups" is checked and the server says the source copy needs an
        // on-or-after date, so the user must confirm going ahead.
        if(validateBackupsOnOrAfterDate())
        {
            if(Utilities.showConfirmMessage(this, MediamanagementStringBank.CopyCreationConfirmationMsg.getI18n(),
                                            StringBank.CONFIRMATION_1.getI18n(),
                                            3,0)==0) {
                // A dialog result of 0 keeps the user on the page; any other result lets the
                // wizard go on.
                return false;
            }
        }

        return true;
    }

    @Override
    public void updateCopyInfoXML()
    {
        // The same object the wizard passes between pages; this method only overwrites the fields
        // this page owns.
        StoragePolicyCopyInfo spci = getCopyInfo().getSpCopyInfo();

        if (sourceCopyCB.isSelected())
        {
            StoragePolicyCopyEntity sourceCopy = new StoragePolicyCopyEntity();
            // isValidInput rejected a null selection when the checkbox is on, so the cast item is
            // expected here.
            CopyNode copy = (CopyNode)sourceCopyCombo.getSelectedItem();
            //setting the source copy id and name
            sourceCopy.setCopyId(copy.getActualId());
            sourceCopy.setCopyName(copy.getName());
            spci.setSourceCopy(sourceCopy);
        }
        else
        {
           // Clears a source set on an earlier pass through this page.
           spci.setSourceCopy(null);
        }

        CVDate cvDate = new CVDate();
        // -1 stands for "all backups"; otherwise the chosen time, with getUnixTimeSetToZero.
        cvDate.setTime((allBackupsOptionCB.isSelected()?-1:auxCalendarComboBox.getUnixTimeSetToZero()));
        spci.setStartTime(cvDate);

        if (selectiveCopyCB.isSelected())
        {
            spci.setCopyType(CopyType.SELECTIVE);

            if (doNotAutomaticallySelectJobsRB.isSelected())
            {
                // With manual selection no SelectiveRule or last-full flag is written, only this
                // flag.
                spci.getSelectiveCopyRules().setDoNotAutomaticallySelectJobs(FlagEnum.SET_TRUE);
            }
            else
            {
                // Id to rule: 0 all fulls, 8 hourly, 1 daily, 2 weekly, 3 monthly, 4 quarterly, 5
                // half-yearly, 6 yearly; an id outside this list writes no rule.
                IdNameItem uiSelectedFullBackupfrequencyItem = (IdNameItem) uiSelCopyFullBackupsFrequencyCombo.getSelectedItem();
                if (uiSelectedFullBackupfrequencyItem.getId() == 0)
                {
                    spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_ALLFULL);
                }
                else if (uiSelectedFullBackupfrequencyItem.getId() == 1)
                {
                    spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_DAY);
                }
                else if (uiSelectedFullBackupfrequencyItem.getId() == 3)
                {
                    spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_MONTH);
                }
                else if (uiSelectedFullBackupfrequencyItem.getId() == 2)
                {
                    spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_WEEK);
                }
                else if (uiSelectedFullBackupfrequencyItem.getId() == 8)
                {
                	spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_HOUR);
                }
                else if (uiSelectedFullBackupfrequencyItem.getId() == 5)
                {
                	spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_HALFYEAR);
                }
                else if (uiSelectedFullBackupfrequencyItem.getId() == 4)
                {
                	spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_QUARTER);
                }
                else if (uiSelectedFullBackupfrequencyItem.getId() == 6)
                {
                	spci.getSelectiveCopyRules().setSelectiveRule(SelectiveRule.SELECTIVE_YEAR);
                }
                // The first-full radio is the default and maps to null (flag left unset), so only
                // "last full" is sent explicitly.
                spci.getCopyFlags().setLastFull(( lastFullBackupRB.isSelected() ?  FlagEnum.SET_TRUE :  null));
            }
            // Day start, week start and month start are fixed values written whenever selective
            // copy is on, whichever selection mode was chosen.
            spci.getSelectiveCopyRules().getDayStartsAt().getDayStartsHoursMinutes().setHours(12);
            spci.getSelectiveCopyRules().getDayStartsAt().getDayStartsHoursMinutes().setMinutes(0);
            spci.getSelectiveCopyRules().getDayStartsAt().getDayStartsHoursMinutes().setSeconds(0);

            // 12:00:00 with AM gives a day boundary at midnight.
            spci.getSelectiveCopyRules().getDayStartsAt().setAmOrPm(AmOrPm.AM);
            spci.getSelectiveCopyRules().setWeekDayStartsOn(DayOfTheWeek.FRIDAY);
            spci.getSelectiveCopyRules().setMonthStartsOn(1L);

        }
        else
        {
            // Turning selective copy off drops any rules object and marks the copy type NONE.
            spci.setSelectiveCopyRules(null);
            spci.setCopyType(CopyType.NONE);
        }

    }

    /**
     * Called after the combo is filled, because it depends on the model holding exactly one
     * candidate.
     */
    public void setDefaultSourceCopyForSnap() {

        //for a replication snap copy with a single candidate source, select it by default
        if(isSnapCopy && getCopyInfo().getDevicenode().isSnapReplicationCopy && getCopyInfo().getDevicenode().getDFMServerName().getId()== 0 && sourcecopymodel.getSize() == 1)
        {
            sourceCopyCB.setSelected(true);
            // Selecting the checkbox first fires itemStateChanged, which enables the combo and
            // selects primarySourceSnapNode; index 0 then picks the sole entry.
            sourceCopyCombo.setSelectedIndex(0);
        }
    }

    /**
     * Populating source copy combo with the copies
     */
    private void addElementsToCombo()
    {
         //Stores previously selected item
        Object prevItem = sourceCopyCombo.getSelectedItem();

        //Removing all the elements from combo
        sourcecopymodel.removeAllElements();

        // Replication copies use their own list rules; the other path handles plain and
        // non-replication snap copies.
        if(getCopyInfo().getDevicenode().isSnapReplicationCopy){
            addElementsForReplication();
        }
        else
        {
            Vector<CopyNode>copyInfoList = new Vector<CopyNode>();
            // Loads the device node's copies before they are counted and read below.
            getCopyInfo().getDevicenode().populate();

            // The first pass collects every copy and records the primary snap and primary non-snap
            // copies, which the second pass needs.
            for(int copyCount=0;copyCount<getCopyInfo().getDevicenode().getNoOfCopies();copyCount++)
            {
                CopyNode copy = getCopyInfo().getDevicenode().getCopy(copyCount);

                if(copy!=null) {
                    copyInfoList.addElement(copy);
                    if (copy.isPrimary()) {
                        if (copy.isSnapCopy()) {
                            primarySourceSnapNode = copy;
                        } else {
                            primaryCopy = copy;
                        }
                    }
                }
            }
            //add elements to combobox
            CopyNode copy;
            int i;
            for(Enumeration<CopyNode> e=copyInfoList.elements();e.hasMoreElements();)
            {
                copy = (e.nextElement());

                // Snap page: only snap copies that are not NetApp cloud targets. Non-snap page:
                // every copy passes here and snap copies are dropped below.
                if (!isSnapCopy || (isSnapCopy && copy.isSnapCopy() && !copy.isNetappCloudTarget())) // in case of snap copy we need only snap copies
                {
                   if(isSnapCopy)
                   {

                        // The primary snap copy is always a candidate.
                        if(copy.isPrimary())
                        {
                            sourcecopymodel.addElement(copy);
                        }
                        else if (getCopyInfo().getSpCopyInfo().getExtendedFlags().getIsNetAppSnapCloudTargetCopy()
                                                    != FlagEnum.SET_TRUE &&
                                 copy.getCopySourceId() == primarySourceSnapNode.getActualId())
                        {
                            int id = copy.getId();
                            //checking whether the copy being added is a base/source copy for any snap copy.
                            for(i=0;i<copyInfoList.size();i++)
                            {
                                CopyNode node = (CopyNode)copyInfoList.get(i);
                                if((node!=null) && (node.getCopySourceId() == id && node.isSnapCopy()))
                                    break;
                            }
                            // i reaches the list size only when the loop found no snap copy
                            // sourced from this one, so copies that already feed another snap copy
                            // are left out.
                            if(i==copyInfoList.size())
                            {
                                sourcecopymodel.addElement(copy);
                            }
                        }
                    }
                    else
                    {
                        //snap copies are never a source for a non-snap copy
                        if (copy.isSnapCopy())
                        {
                            continue;
                        }

                        if(copy.isPrimary())
                        {
                            // The primary non-snap copy is always a candidate.
                            sourcecopymodel.addElement(copy);
                        }
                        else
                        {
                            // with selective copy, a sparse copy can be the source.
                            if(selectiveCopyCB.isSelected())
                            {
                                // Sparse copies qualify only while selective copy is on; continue
                                // skips the general check below, which would reject them.
                                if(copy.isSparseCopy())
                                {
                                    sourcecopymodel.addElement(copy);
                                    continue;
                                }


                            }

                            // Sparse copies, and copies with copy option 524288 or extended option
                            // 8 set, are left out.
                            if (copy.isSparseCopy() || copy.getCopyOption(524288)||copy.getExtendedOption(8))
                            {
                            }
                            else
                            {
                                sourcecopymodel.addElement(copy);
                            }
                        }
                    }
                }
            }
        }

        // The model was changed in place, so the combo is relaid out and redrawn before the saved
        // selection is set again.
        sourceCopyCombo.revalidate();
        sourceCopyCombo.repaint();
        sourceCopyCombo.setSelectedItem(prevItem);
    }

    private void addElementsForReplication() {

        CopyNode copy;
        int i;
        Vector<CopyNode>copyInfoList = new Vector<CopyNode>();
        getCopyInfo().getDevicenode().populate();

        //Collect the snap copies; the snap primary is always a source
        for(i=0;i<getCopyInfo().getDevicenode().getChildCount();i++)
        {
            // Loops by child count and reads each child through getCopy.
            copy = (CopyNode)getCopyInfo().getDevicenode().getCopy(i);
            if(copy.isSnapCopy()){
                copyInfoList.addElement(copy);

                // The primary snap copy is added here, before any other candidate.
                if(copy!=null && copy.isPrimary() && copy.isSnapCopy())
                {
                    primarySourceSnapNode = copy;
                    sourcecopymodel.addElement(copy);
                }
            }
        }

        //in case of NAS cloud target copy we should populate the source only from the primary
        if(getCopyInfo().getSpCopyInfo().getExtendedFlags().getIsNetAppSnapCloudTargetCopy() == FlagEnum.SET_TRUE)
        {
            return;
        }

        for(i=0;i<getCopyInfo().getDevicenode().getChildCount();i++)
        {
            copy = (CopyNode)getCopyInfo().getDevicenode().getCopy(i);
            // The second pass checks every child again; primarySourceSnapNode is set in the first
            // pass, so this one must come after it.
            if(copy.isSnapCopy() && !copy.isNetappCloudTarget()){

                boolean flag = false;
                if(copy!=null && (copy.getCopySourceId() == primarySourceSnapNode.getActualId()))
                 {
                    int id = copy.getId();

                    //skip copies that are already the source of another snap copy
                    for(int j = 0; j< copyInfoList.size(); j++)
                    {
                        CopyNode node = (CopyNode)copyInfoList.get(j);
                        if(node!=null && (node.getCopySourceId() == id) && node.isSnapCopy())
                        {
                            flag = true;
                            break;
                        }
                    }

                    if(!flag){
                        // For a mirror copy, any qualifying snap copy is added, synchronous or
                        // not.
                        if(getCopyInfo().getSpCopyInfo().getIsMirrorCopy() == FlagEnum.SET_TRUE)
                        {
                            //populate if snapmirror
                            sourcecopymodel.addElement(copy);
                            continue;
                        }
                        else if(getCopyInfo().getSpCopyInfo().getIsMirrorCopy() != FlagEnum.SET_TRUE)
                        {
                            // populate if it is synchronous, or sparse with selective copy.
                            if(copy.isSynchronousCopy())
                            {
                                sourcecopymodel.addElement(copy);
                            }
                            else if(selectiveCopyCB.isSelected())
                            {
                                if(copy.isSparseCopy())
                                {
                                    sourcecopymodel.addElement(copy);
                                }
                            }

                        }
                    }
                }
            }
        }
    }

    @Override
    public void itemStateChanged(ItemEvent ie)
    {
        if(ie.getSource() == selectiveCopyCB)
        {
            // Sparse copies are offered only with selective copy on, so the list is rebuilt before
            // the options are enabled or disabled.
            addElementsToCombo();
            enableSelectiveCopyOptions();
        }
        else if(ie.getSource() == sourceCopyCB)
        {
            if(isSnapCopy && sourceCopyCB.isSelected())
            {
                // Checking the box on a snap copy selects the primary snap copy, so a source is
                // never left blank.
                sourceCopyCombo.setSelectedItem(isSnapCopy? primarySourceSnapNode : null);
            }

            sourceCopyCombo.setEnabled(sourceCopyCB.isSelected());
        }
        else if(ie.getSource() == allBackupsOptionCB) {
            // The time chooser is used only when not all backups are copied.
            auxCalendarComboBox.setEnabled(!allBackupsOptionCB.isSelected());
        }else if(ie.getSource() == doNotAutomaticallySelectJobsRB || ie.getSource() == fullBackupsRB)
        {
            enableSelectiveCopyOptions();
        }

    }

    /**
     * Order matters: the selective checkbox must be set before the list is built, and the list
     * must be built before a lone snap source can be picked.
     */
    protected void setDefaults()
    {
        enableDisableSelectiveCopy();
        addElementsToCombo();
        setDefaultSourceCopyForSnap();
    }

    private void enableDisableSelectiveCopy()
    {
        // Uses the flag straight from the copy info, the same test that set isSnapCopy.
        if(getCopyInfo().getSpCopyInfo().getIsSnapCopy() == FlagEnum.SET_TRUE)
        {
            boolean enabled = true;
            DeviceNode devicenode = getCopyInfo().getDevicenode();

            // Selective copy is blocked for data-migrator policies, snap copies with no DFM server
            // that are not replication copies, and any mirror copy.
            if( devicenode.isDataMigratorPolicy()                                                                                ||
                (devicenode.getDFMServerName().getId() == 0 && !devicenode.isSnapReplicationCopy)                                ||
                (devicenode.isSnapReplicationCopy && (getCopyInfo().getSpCopyInfo().getIsMirrorCopy() == FlagEnum.SET_TRUE))    ||
                (getCopyInfo().getSpCopyInfo().getIsMirrorCopy() == FlagEnum.SET_TRUE))
            {
                enabled = false;
            }

            selectiveCopyCB.setEnabled(enabled);
            if(!enabled && selectiveCopyCB.isSelected()) {
                selectiveCopyCB.setSelected(enabled);
                // Clears the frequency when a checked selective option is forced off.
                uiSelCopyFullBackupsFrequencyCombo.setSelectedItem(null);
            }

            // A mirror flag of exactly SET_FALSE enables and checks selective copy and selects
            // frequency item 0, whatever was decided above; any other value leaves the box
            // unchecked.
            if(getCopyInfo().getSpCopyInfo().getIsMirrorCopy() == FlagEnum.SET_FALSE)
            {
                selectiveCopyCB.setEnabled(true);
                selectiveCopyCB.setSelected(true);
                uiSelCopyFullBackupsFrequencyCombo.setSelectedItem(SelectiveCopyScheduleData.getFrequencyItem(0));

            }
            else {
                selectiveCopyCB.setSelected(false);
            }

        }
        else
        {
            // Non-snap copies start with selective copy on when they use the global aux copy
            // policy or the target is a tape library; the box stays enabled.
            boolean selection = ((getCopyInfo().getSpCopyInfo().getExtendedFlags().getUseGlobalAuxCopyPolicy() == FlagEnum.SET_TRUE) ||
                    getCopyInfo().getIsTapeLibrary());
            selectiveCopyCB.setSelected(selection);
        }
    }

    private boolean validateBackupsOnOrAfterDate()
    {
        // With "all backups" off the user already gave a start time, so no date check is needed.
        if(!allBackupsOptionCB.isSelected()) {
            return false;
        }

        CopyNode sourceCopy = null;

        if(sourceCopyCB.isSelected() && sourceCopyCombo.getSelectedItem() != null)
         {
            sourceCopy = (CopyNode) sourceCopyCombo.getSelectedItem();
         }
         else
         {
             // Without an explicit source, the primary copy of the matching kind is used, as found
             // by addElementsToCombo; if none was found the method returns false.
             sourceCopy = (isSnapCopy) ? primarySourceSnapNode : primaryCopy;
         }

        if(sourceCopy != null)
         {
            // The size info fetched for the source copy may list several copies; only the entry
            // whose copy id matches the source copy decides the result.
            List<CopySizeInfo> copySizeInfos = getCopyInfo().getSpCopySizeInfoResp(sourceCopy.getId()).getCopyInfo();
            for(CopySizeInfo copySizeInfo : copySizeInfos)
             {
                if(copySizeInfo.getSpCopy().getCopyId() == sourceCopy.getId()) {
                    return copySizeInfo.getRequiresBackupsOnOrAfterDate();
                }
             }
         }

         // No source copy or no matching entry means the confirmation is not shown.
         return false;
    }
}
