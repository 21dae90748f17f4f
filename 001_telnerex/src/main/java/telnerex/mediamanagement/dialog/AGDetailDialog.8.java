package telnerex.mediamanagement.dialog;
import telnerex.clientgroup.ClientGroupSortingModel;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.CVFilterDnDList;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.calender.CalendarComboBox;
import telnerex.cte.component.calender.ChangeTimeZoneInterface;
import telnerex.dialog.PDialog;
import telnerex.dialog.SubclientAssociationDialog;
import telnerex.ida.common.CommonStringBank;
import telnerex.mediamanagement.BackupSelectionPanel;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.EVGui.Clouds;
import telnerex.msgs.EVGui.ContentIndexingGetPropsReq;
import telnerex.msgs.EVGui.ContentIndexingGetPropsResp;
import telnerex.msgs.EVGui.ContentIndexingProps;
import telnerex.msgs.EVGui.EntityExtraction;
import telnerex.msgs.EVGui.FASTCloudListReq;
import telnerex.msgs.EVGui.FASTCloudListResp;
import telnerex.msgs.EVGui.FilterSelected;
import telnerex.msgs.EVGui.IndexType;
import telnerex.net.IdNameItem;
import telnerex.net.ObserverEx;
import telnerex.net.XMLServerObject;
import telnerex.schedule.common.SaveasScriptListener;
import java.awt.event.ItemListener;
import java.rmi.RemoteException;
import java.util.Comparator;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionListener;

public class AGDetailDialog extends PDialog implements ItemListener, Comparator, ListCollectorListener, ObserverEx,
    ListSelectionListener, ChangeTimeZoneInterface, SaveasScriptListener
{
    DeviceNode device;
    CVFilterDnDList includeList = new CVFilterDnDList(new ClientGroupSortingModel());
    CVFilterDnDList excludeList = new CVFilterDnDList(new ClientGroupSortingModel());
    JRadioButton InclusionListRB = new JRadioButton(MediamanagementStringBank.Include_following_file_types_for_Content_Indexing.getI18n());

    JRadioButton ExclusionListRB = new JRadioButton(MediamanagementStringBank.dialog_AGDetailDialog_key63.getI18n());

    final JComboBox globalFiltersCombo = new JComboBox(new String[] {CommonStringBank.OFF.getI18n(), CommonStringBank.ON.getI18n()});
    JNumericTextField MinSize = new JNumericTextField("0", new NumericDocument(0L, 51200L));
    JNumericTextField MaxSize = new JNumericTextField("51200", new NumericDocument(2L, 1024 * 50L));
    private JCheckBox contentIndexingCB = new JCheckBox(MediamanagementStringBank.Enable_Content_Indexing.getI18n());

    SComboBox sourceCopyCombo = new SComboBox();

    private JCheckBox sourceCopyField = new JCheckBox(MediamanagementStringBank.Specify_Source_for_Content_Indexing7.getI18n()
        + " ");
    private JCheckBox delayedField = new JCheckBox(MediamanagementStringBank.Defer_Content_Indexing_for.getI18n() + " ");
    private JNumericTextField delayedNumDays = new JNumericTextField("0", new NumericDocument(0L, 9999L), "  "
        + MediamanagementStringBank.day3s4.getI18n());

    private JRadioButton contentIndexRb = new JRadioButton(MediamanagementStringBank.Index_Content.getI18n());
    private JRadioButton metadataIndexRb = new JRadioButton(MediamanagementStringBank.Index_Metadata.getI18n());

    BackupSelectionPanel backupSelectionDialog = null;
    private JCheckBox subclientSelectCB = new JCheckBox(MediamanagementStringBank.Choose_the_Subclients_for_Content_Indexing7.getI18n() + " ");
    SubclientAssociationDialog subclientAssociationPanel = null;
    SComboBox fastServerCombo = new SComboBox();

    private CalendarComboBox auxCalendarComboBox = new CalendarComboBox();
    private JCheckBox backupsOnOption = new JCheckBox(MediamanagementStringBank.Backups_On_and_After7.getI18n());

    private JCheckBox synchronizeOnOption = new JCheckBox(MediamanagementStringBank.Synchronize_directory_information.getI18n());

    ContentIndexingGetPropsReq msg_ConIdxProp = null;
    ContentIndexingGetPropsResp conIdxPropResponse = null;
    FASTCloudListResp fastCloudListResp = null;
    ContentIndexingProps loadConIdxProp = null;
    EntityExtraction entityExtractionDetails = null;
    public int bsp_startTime = 0;
    
    JRadioButton contIdxInfiniteRB = new JRadioButton(MediamanagementStringBank.Retain_the_index_as_per_data_retention_rule.getI18n() + " ");
    JRadioButton contIdxretainForRB = new JRadioButton(MediamanagementStringBank.Retain_for.getI18n());
    private JNumericTextField uiBasicArchiverRetentionDaysNtf = new JNumericTextField("365", new NumericDocument(1L, 9999L));
    private JCheckBox contIdxNoHTMLCB = new JCheckBox(MediamanagementStringBank.Do_Not_Generate_HTML_Preview.getI18n());
    private JCheckBox contIdxNoSynthFullJobsCB = new JCheckBox(MediamanagementStringBank.Exclude_Synthetic_Full_Jobs.getI18n());
    private int noHtmlPrvwFlag = 0;
    private JRadioButton spoolCopyRB = new JRadioButton(MediamanagementStringBank.Retain_for_Record_Policy_use.getI18n());
    private String defaultIncludeList = "";
    private boolean prevContentIndexingState;
    private JCheckBox ciFallenBehindAlertCB = new JCheckBox(MediamanagementStringBank.Enable_Context_Index_Fallen_Behind_Alert.getI18n()); //$NON-NLS-1$
    private JCheckBox entityExtractionCB = new JCheckBox(MediamanagementStringBank.Enable_Entity_Extraction.getI18n()); //$NON-NLS-1$
    private JButton entityExtractionConfigButton = new JButton(MediamanagementStringBank.Entity_Extraction_Configuration.getI18n()); //$NON-NLS-1$

    private JCheckBox toBeCIDataCB = new JCheckBox(MediamanagementStringBank.To_be_ci_data_is_over.getI18n());
    private JNumericTextField toBeCIDataTF = new JNumericTextField("15", new NumericDocument(1L, 9999L));

    private JCheckBox jobsNotCITimeCB = new JCheckBox(MediamanagementStringBank.Jobs_are_not_over.getI18n());
    private JNumericTextField jobsNotCITimeTF = new JNumericTextField("2", new NumericDocument(1L, 9999L));

    /**
     * Loads the search engine list and the content indexing properties for this device's group,
     * then fills the controls from them. The two server calls are made in that order so the engine
     * combo already has its items when the stored cloud id is matched. A failed call leaves the
     * related response null, and the controls keep their defaults.
     */
    public void loadContentIndexingProperties()
    {
        FASTCloudListReq req = new FASTCloudListReq();
        req.setArchGroupId(device.getId());
        try
        {
            fastCloudListResp = (FASTCloudListResp) XMLServerObject.getInstance(getContext()).requestServer(req);
        }
        catch (RemoteException e)
        {
            e.printStackTrace();
        }
        populateCouldNames(fastCloudListResp);
        subclientAssociationPanel = new SubclientAssociationDialog(device);
        msg_ConIdxProp = new ContentIndexingGetPropsReq();
        msg_ConIdxProp.setArchGroupId(device.getId());
        try
        {
            conIdxPropResponse = (ContentIndexingGetPropsResp) XMLServerObject.getInstance(getContext()).requestServer(
                msg_ConIdxProp);
        }
        catch (RemoteException e)
        {
            Utilities.showErrorMessage(StringBank.CONTENT_INDEXING_TITLE.getI18n() + ": " + e.getMessage());
            e.printStackTrace();
        }
        if(conIdxPropResponse!=null){
            // An error code of 1 is the only case treated as success here. Any other code is shown
            // to the user, and no properties are loaded.
            if(conIdxPropResponse.getError().getErrorCode()==1){
                loadConIdxProp = conIdxPropResponse.getCiProps();
                entityExtractionDetails = conIdxPropResponse.getEntityExtraction();
                defaultIncludeList = getIncludeListFromServer();
                // An empty or null stored include string falls back to the server's default list,
                // so the include list is never built from nothing.
                if (loadConIdxProp.getIncludeDocTypes() != null && loadConIdxProp.getIncludeDocTypes().length() > 0)
                {
                    includeList = stringToIncludeList(loadConIdxProp.getIncludeDocTypes());
                }
                else
                {
                    includeList = stringToIncludeList(defaultIncludeList);
                }
                excludeList = stringToExcludeList(loadConIdxProp.getExcludeDocTypes());
            }else{
                Utilities.showErrorMessage(conIdxPropResponse.getError().getErrorString());
            }
        }
        // Controls are filled only for a group the server already has, meaning an id greater than
        // 0. A new or failed load keeps the field defaults.
        if (loadConIdxProp != null && loadConIdxProp.getArchGroupId() > 0)
        {
            if (loadConIdxProp.getIndexType() != null)
            {
                if (loadConIdxProp.getIndexType().equals(IndexType.CONTENT))
                {
                    contentIndexRb.setSelected(true);
                }
                else if (loadConIdxProp.getIndexType().equals(IndexType.METADATA))
                {
                    metadataIndexRb.setSelected(true);
                }
            }

            if (loadConIdxProp.getEnable() > 0)
            {
                contentIndexingCB.setSelected(true);
            }
            else
            {
                contentIndexingCB.setSelected(false);
            }
            prevContentIndexingState = contentIndexingCB.isSelected();
            // Bit 0x10 of the flags stores the global filters setting. Index 1 selects "On" and
            // index 0 selects "Off".
            if ((loadConIdxProp.getFlags() & 0x10) == 0x10)
            {
                globalFiltersCombo.setSelectedIndex(1);
            }
            else
            {
                globalFiltersCombo.setSelectedIndex(0);
            }

            // A deferral of 0 days means no deferral, so the box stays cleared and the field keeps
            // its default of 0.
            if (loadConIdxProp.getDeferredDays() > 0)
            {
                delayedField.setSelected(true);
                delayedNumDays.setLong(loadConIdxProp.getDeferredDays());
            }
            // Sizes are in KB. A negative value is not loaded into the field, which then keeps its
            // default of 0 for the minimum or 51200 for the maximum.
            if (loadConIdxProp.getMaxDocSizeKB() >= 0)
            {
                MaxSize.setLong(loadConIdxProp.getMaxDocSizeKB());
            }
            if (loadConIdxProp.getMinDocSizeKB() >= 0)
            {
                MinSize.setLong(loadConIdxProp.getMinDocSizeKB());
            }
            if (loadConIdxProp.getFilterSelected() != null
                && loadConIdxProp.getFilterSelected().equals(FilterSelected.INCLUDE))
            {
                if (loadConIdxProp.getIncludeDocTypes() != null && loadConIdxProp.getIncludeDocTypes().length() > 0)
                {
                    stringToselectedList(loadConIdxProp.getIncludeDocTypes());
                }
                else
                {
                    stringToselectedList(defaultIncludeList);
                }
                InclusionListRB.setEnabled(true);
            }
            if (loadConIdxProp.getFilterSelected() != null
                && loadConIdxProp.getFilterSelected().equals(FilterSelected.EXCLUDE))
            {
                stringToselectedList(loadConIdxProp.getExcludeDocTypes());
                ExclusionListRB.setSelected(true);
            }
            // The stored cloud is selected by matching its id against the combo items. If no item
            // matches, the selection stays at -1 as left by populateCouldNames.
            if (loadConIdxProp.getCloudId() > 0)
            {
                for (int i = 0; i < fastServerCombo.getItemCount(); i++)
                {
                    if (((IdNameItem) fastServerCombo.getItemAt(i)).getId() == loadConIdxProp.getCloudId())
                        fastServerCombo.setSelectedItem((IdNameItem) fastServerCombo.getItemAt(i));
                }
            }
            // A type of 0 or more carries the schedule settings, which are pushed into the backup
            // selection panel. The start time is kept on this dialog because it drives the
            // "backups on and after" calendar.
            if (loadConIdxProp.getType() >= 0)
            {
                backupSelectionDialog.bsp_type = loadConIdxProp.getType();
                backupSelectionDialog.bsp_flag = loadConIdxProp.getFlags();
                backupSelectionDialog.bsp_numPeriod = loadConIdxProp.getNumPeriod();
                bsp_startTime = loadConIdxProp.getStartTime();
                backupSelectionDialog.bsp_dayNumber = loadConIdxProp.getDayNumber();
                backupSelectionDialog.loadDataIntoPanel();
            }
            if (bsp_startTime > 0)
            {
                backupsOnOption.setSelected(true);
                auxCalendarComboBox.setTime(bsp_startTime);
            }
            // The subclient selection box is always ticked once existing properties are loaded.
            subclientSelectCB.setSelected(true);
            if (loadConIdxProp.getSourceCopyId() > 0)
            {
                sourceCopyField.setSelected(true);
                for (int i = 0; i < sourceCopyCombo.getItemCount(); i++)
                {
                    if (((CopyNode) sourceCopyCombo.getItemAt(i)).getId() == loadConIdxProp.getSourceCopyId())
                        sourceCopyCombo.setSelectedItem((CopyNode) sourceCopyCombo.getItemAt(i));
                }
            }
            // A positive retention value gives a fixed number of days, 0 means the index is kept
            // for record policy use, and a negative value means it follows the data retention
            // rule.
            if (loadConIdxProp.getRetentionDays() > 0)
            {
                contIdxretainForRB.setSelected(true);
                uiBasicArchiverRetentionDaysNtf.setLong(loadConIdxProp.getRetentionDays());
            }
            else if (loadConIdxProp.getRetentionDays() == 0)
            {
                spoolCopyRB.setSelected(true);
            }
            else
            {
                contIdxInfiniteRB.setSelected(true);
            }

            // One flags word carries several options. Bit 0x01 means no HTML preview and bit 0x04
            // means directory synchronization.
            noHtmlPrvwFlag = loadConIdxProp.getFlags();
            contIdxNoHTMLCB.setSelected(Utilities.isFlagSet(noHtmlPrvwFlag, 0x01L));
            synchronizeOnOption.setSelected(Utilities.isFlagSet(noHtmlPrvwFlag, 0x04L));

            // The fallen-behind alert is ticked if either threshold is positive. Each threshold
            // then turns on its own box and field.
            if (loadConIdxProp.getContentIndexDataOver() > 0 || loadConIdxProp.getJobsOlderThan() > 0)
            {
                ciFallenBehindAlertCB.setSelected(true);
                if (loadConIdxProp.getContentIndexDataOver() > 0)
                {
                    toBeCIDataCB.setSelected(true);
                    toBeCIDataTF.setEnabled(true);
                    int contentIndexDataOver = loadConIdxProp.getContentIndexDataOver();
                    toBeCIDataTF.setInt(contentIndexDataOver);
                }

                if (loadConIdxProp.getJobsOlderThan() > 0)
                {
                    jobsNotCITimeCB.setSelected(true);
                    jobsNotCITimeTF.setEnabled(true);
                    int jobsNotIndexAfterDays = loadConIdxProp.getJobsOlderThan();
                    jobsNotCITimeTF.setInt(jobsNotIndexAfterDays);
                }

            }
        }

        // If the response carried no entity extraction details, both controls are disabled. If
        // extraction is not configured, the box is cleared and only the configuration button is
        // disabled.
        if (entityExtractionDetails != null)
        {
            if (entityExtractionDetails.getIsConfigured())
            {
                entityExtractionCB.setSelected(true);
            }
            else
            {
                entityExtractionCB.setSelected(false);
                entityExtractionConfigButton.setEnabled(false);

            }

        }
        else
        {
            entityExtractionCB.setEnabled(false);
            entityExtractionConfigButton.setEnabled(false);
        }

    }

    /**
     * A replication protocol id other than 0 marks a replicated copy.
     */
    public boolean isLrepCopy()
    {
        return device.getReplicationProtocolType().getId() != 0;
    }

    /**
     * Returns true if any content indexing setting in the dialog differs from the properties
     * loaded from the server. The checks are made in order, and the first difference found ends
     * the method. Some checks show a message to the user as a side effect.
     */
    public boolean isContentIndexingModified()
    {
        // Turning indexing off on a group that already exists on the server needs the user's
        // explicit confirmation. Answering No reports the dialog as unmodified, so every other
        // edited field in this check is ignored. Answering Yes returns true without looking at
        // anything else.
        if (prevContentIndexingState == true && contentIndexingCB.isSelected() == false && loadConIdxProp.getArchGroupId() > 0)
        {
            if (Utilities.showYesNoMessage(this,
                MediamanagementStringBank.dialog_AGDetailDialog_key82.getI18n(),
                MediamanagementStringBank.Warning.getI18n(), JOptionPane.WARNING_MESSAGE) == JOptionPane.YES_OPTION)
            {
                return true;
            }
            return false;
        }

        // The server flag counts as enabled only when it is exactly 1. At load time, however, any
        // value above 0 ticks the box. A stored value such as 2 therefore shows as ticked but is
        // reported here as changed.
        if (contentIndexingCB.isSelected() != (loadConIdxProp.getEnable() == 1))
        {

            return true;
        }

        if (loadConIdxProp.getIndexType() != null)
        {
            // Switching between content and metadata indexing shows an information note before the
            // change is reported.
            if (loadConIdxProp.getIndexType().equals(IndexType.CONTENT) && metadataIndexRb.isSelected())
            {
                Utilities.showInfoMessage(this,
                    MediamanagementStringBank.Index_Change_Content_To_Metadata.getI18n(),
                    MediamanagementStringBank.Index_Change_Info.getI18n());
                return true;
            }
            else if (loadConIdxProp.getIndexType().equals(IndexType.METADATA) && contentIndexRb.isSelected())
            {
                Utilities.showInfoMessage(this,
                    MediamanagementStringBank.Index_Change_Metadata_To_Content.getI18n(),
                    MediamanagementStringBank.Index_Change_Info.getI18n());
                return true;
            }
        }

        if (loadConIdxProp.getFilterSelected() != null)
        {
            if (loadConIdxProp.getFilterSelected().equals(FilterSelected.INCLUDE) && this.ExclusionListRB.isSelected())
            {
                return true;
            }
            else if (loadConIdxProp.getFilterSelected().equals(FilterSelected.INCLUDE)
                && this.InclusionListRB.isSelected() && loadConIdxProp.getIncludeDocTypes() != null
                && loadConIdxProp.getIncludeDocTypes().length() >= 0 && this.ExclusionListRB.isSelected() == false)
            {
                // Once the selected types equal the stored include string, the list must also
                // equal the default list from the server to count as unchanged.
                if (!selectedListToString().equals(loadConIdxProp.getIncludeDocTypes()))
                {
                    return true;
                }
                else if (!selectedListToString().equals(defaultIncludeList))
                {
                    return true;
                }
            }
            else if (loadConIdxProp.getFilterSelected().equals(FilterSelected.EXCLUDE)
                && this.InclusionListRB.isSelected())
            {
                return true;
            }
            else if (loadConIdxProp.getFilterSelected().equals(FilterSelected.EXCLUDE)
                && this.ExclusionListRB.isSelected() && loadConIdxProp.getExcludeDocTypes() != null
                && loadConIdxProp.getExcludeDocTypes().length() >= 0 && this.InclusionListRB.isSelected() == false
                && !selectedListToString().equals(loadConIdxProp.getExcludeDocTypes()))
            {
                return true;
            }
        }

        if (contIdxNoHTMLCB.isSelected() != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x01L))
        {
            return true;
        }

        if (contIdxNoSynthFullJobsCB.isSelected() != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x02L))
        {
            return true;
        }

        if (synchronizeOnOption.isSelected() != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x04L))
        {
            return true;
        }
        if (contentIndexingCB.isSelected())
        {

            // Index 1 of the global filters combo is "On", and it maps to bit 0x10. It is compared
            // only while indexing is enabled.
            if (((globalFiltersCombo.getSelectedIndex() == 1)) != Utilities.isFlagSet(loadConIdxProp.getFlags(), 0x10L))
            {
                return true;
            }

        }
        if (backupSelectionDialog.getBspType() != loadConIdxProp.getType())
        {
            return true;
        }
        // The backup selection panel's flag is compared with the whole flags word. A difference in
        // any bit, including the option bits checked above, counts as a change.
        if (backupSelectionDialog.getFlag() != loadConIdxProp.getFlags())
        {

            return true;
        }
        // With the "backups on and after" box cleared, any nonzero start time means the dialog was
        // modified. With the box ticked, the calendar's Unix time must match the stored start
        // time.
        if ((backupsOnOption.isSelected() == false && getStartTime() != 0)
            || (backupsOnOption.isSelected() && auxCalendarComboBox.getUnixTime() != loadConIdxProp.getStartTime()))
        {

            return true;
        }

        if (backupSelectionDialog.getdayNumber() != loadConIdxProp.getDayNumber())
        {
            return true;
        }

        if (backupSelectionDialog.getnumPeriod() != loadConIdxProp.getNumPeriod())
        {
            return true;
        }

        if (subclientAssociationPanel.getEntryFlag())

        {

            return true;
        }

        // Source copy, deferral, size, search engine and retention are compared only for a group
        // the server already knows, meaning one whose id is greater than 0.
        if (loadConIdxProp.getArchGroupId() > 0)
        {
            if ((sourceCopyField.isSelected() == false && sourceCopyCombo.getSelectedItem() != null)
                || (sourceCopyCombo.getSelectedItem() != null && ((CopyNode) sourceCopyCombo.getSelectedItem()).getId() != loadConIdxProp.getSourceCopyId()))
            {
                return true;
            }

            if ((delayedField.isSelected() == false && delayedNumDays.getLong() != 0)
                || (delayedField.isSelected() && delayedNumDays.getLong() != loadConIdxProp.getDeferredDays()))
            {
                return true;
            }
            if (MinSize.getLong() != loadConIdxProp.getMinDocSizeKB())
            {
                return true;
            }
            if (MaxSize.getLong() != loadConIdxProp.getMaxDocSizeKB())
            {
                return true;

            }
            if ((fastServerCombo.getSelectedItem() != null)
                && ((IdNameItem) fastServerCombo.getSelectedItem()).getId() != loadConIdxProp.getCloudId())
            {
                return true;
            }
            if (contIdxretainForRB.isSelected()
                && uiBasicArchiverRetentionDaysNtf.getLong() != loadConIdxProp.getRetentionDays())
            {
                return true;
            }
            // Retention is encoded as -1 for keeping the index as long as the data, 0 for keeping
            // it for record policy use, and a positive number of days for a fixed period.
            if (contIdxInfiniteRB.isSelected() && loadConIdxProp.getRetentionDays() != -1)
            {
                return true;
            }
            if (spoolCopyRB.isSelected() && loadConIdxProp.getRetentionDays() != 0)
            {
                return true;
            }

        }

        if (conIdxPropResponse != null)
        {
            // Whenever a server response exists, this comparison of entity ids decides the result.
            // The fallen-behind alert checks below are then reached only when no response was
            // received.
            return !conIdxPropResponse.getCiProps().getEntityIds().equals(getSelectedEntitiesString());
        }

        if (loadConIdxProp.getJobsOlderThan() > 0)
        {
            if (ciFallenBehindAlertCB.isSelected() && toBeCIDataCB.isSelected())
            {
                if (jobsNotCITimeTF.getIntValue() != loadConIdxProp.getJobsOlderThan())
                {
                    return true;
                }
            }
            else
            {
                return true;
            }
        }
        else
        {
            if (ciFallenBehindAlertCB.isSelected() && toBeCIDataCB.isSelected())
            {
                if (jobsNotCITimeTF.getIntValue() != loadConIdxProp.getJobsOlderThan())
                {
                    return true;
                }
            }
        }

        if (loadConIdxProp.getContentIndexDataOver() > 0)
        {
            if (ciFallenBehindAlertCB.isSelected() && jobsNotCITimeCB.isSelected())
            {
                if (toBeCIDataTF.getIntValue() != loadConIdxProp.getContentIndexDataOver())
                {
                    return true;
                }
                else
                {
                    return true;
                }
            }
        }
        else
        {
            if (ciFallenBehindAlertCB.isSelected() && jobsNotCITimeCB.isSelected())
            {
                if (toBeCIDataTF.getIntValue() != loadConIdxProp.getContentIndexDataOver())
                {
                    return true;
                }
            }

        }

        return false;
    }
    
    /**
     * Rebuilds the search engine combo from the response, keeping only clouds whose status is 1. A
     * null response leaves the current items in place. The note about installing a new engine is
     * shown only when no cloud qualifies.
     */
    public void populateCouldNames(FASTCloudListResp resp)
    {
        if (resp != null)
        {
            fastServerCombo.removeAllItems();
            for (int i = 0; i < resp.getFastClouds().size(); i++)
            {

                Clouds clouds = (Clouds) resp.getFastClouds().get(i);
                IdNameItem item = new IdNameItem((int) clouds.getEntityInfo().getId(), clouds.getEntityInfo().getName());
                if (clouds.getStatus() == 1)
                {

                    fastServerCombo.addItem(item);

                }

            }
            if (fastServerCombo.getItemCount() <=  0)
            {
                installNewEngineNote.setVisible(true);
            }
            else
            {
                installNewEngineNote.setVisible(false);
            }

        }
        // Leaves nothing selected, so a saved cloud id has to be matched explicitly afterwards.
        if (fastServerCombo.getItemCount() > 0)
            fastServerCombo.setSelectedIndex(-1);
    }
    
    /**
     * Works like populateCouldNames, except that it keeps only active clouds whose index type
     * matches the requested one. Clouds with no index type are skipped.
     */
    public void populateCloudsBasedOnIndexType(FASTCloudListResp resp, IndexType indexType)
    {
        if (resp != null)
        {
            fastServerCombo.removeAllItems();
            for (int i = 0; i < resp.getFastClouds().size(); i++)
            {

                Clouds clouds = (Clouds) resp.getFastClouds().get(i);
                IdNameItem item = new IdNameItem((int) clouds.getEntityInfo().getId(), clouds.getEntityInfo().getName());
                if (clouds.getStatus() == 1)
                {
                    if(indexType.equals(IndexType.CONTENT) && clouds.getIndexType()!=null && clouds.getIndexType().equals(IndexType.CONTENT))
                    {
                        fastServerCombo.addItem(item);
                    }
                    else if(indexType.equals(IndexType.METADATA) && clouds.getIndexType()!=null && clouds.getIndexType().equals(IndexType.METADATA))
                    {
                        fastServerCombo.addItem(item);
                    }
                }
               
            }
        }
        if (fastServerCombo.getItemCount() > 0)
            fastServerCombo.setSelectedIndex(-1);
    }

}
