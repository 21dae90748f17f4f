package telnerex.wizard;

import telnerex.cte.component.DescriptionPanel;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.SComboBox;
import telnerex.features.finmonths.CustomCalendarComboWrapper;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.CopyCreationInfo;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.msgs.App.FlagEnum;
import telnerex.msgs.App.StoragePolicyCopyInfo;

import java.util.ArrayList;

import javax.swing.JPanel;

/**
 * Abstract class for Copy Details Page in Copy Creation Wizard 
 */
public class AbstractCopyDetailsPage extends AbstractCopyCreationPage {

    /**
     * Name TextField
     */
    public NameTextField nameField;
    
    /**
     * Description panel
     */
    public DescriptionPanel descriptionPanel;

    private CopyDatapathSelectionPanel datapathSelectionPage;
    private CustomCalenderPanel custCalendarPanel;
    
    /**
     * Constructor 
     * @param wizard
     * @param copyCreationInfo
     */
    public AbstractCopyDetailsPage(Wizard wizard, CopyCreationInfo copyCreationInfo) {
        super(wizard, copyCreationInfo);
    }

    @Override
    public void init() {
        super.init();
        helpUtil.setHeaderText(WizardStringBank.CopyDetails.getI18n());
    }
    
    @Override
    public void postInit() {
        nameField.setText(getUniqueCopyName(null, 1));
    }
    
    @Override
    public void preInit() {
        
        // Fields are created here, before init and postInit use them; postInit depends on
        // nameField existing.
        nameField = new NameTextField(63.0, "");
        descriptionPanel = new DescriptionPanel();
        // The description length is not limited on this page.
        descriptionPanel.setMaxNumberOfCharacters(Integer.MAX_VALUE);
        datapathSelectionPage = new CopyDatapathSelectionPanel(wizard.getContext(), getCopyInfo() );
        custCalendarPanel = new CustomCalenderPanel();
    }

    @Override
    public boolean isValidInput() {
        boolean valid = true;
        // The page is invalid only when the name fails validation; focus moves to the name field
        // so the user can correct it.
        if (!nameField.validateName(nameField.getText() )) {
            valid = false;
            nameField.requestFocus();
        }
        return valid;
    }

    /**
     * @return Panel containing the data library information.
     */
    public JPanel getUseLibraryPanel() {
        return datapathSelectionPage.getCenterPanel();
    }

    public CustomCalenderPanel getCustonCalenderPanel() {
        return custCalendarPanel;
    }

    /**
     *  Updates copy XML with the copy name, storage policy and description
     */ 
    @Override
    public void updateCopyInfoXML() {
        StoragePolicyCopyInfo spCopyInfo = getCopyInfo().getSpCopyInfo();
        // Name and description are trimmed, so surrounding spaces typed by the user never reach
        // the copy info.
        spCopyInfo.getStoragePolicyCopy().setCopyName(this.nameField.getText().trim());
        spCopyInfo.getStoragePolicyCopy().setStoragePolicyId(getCopyInfo().getDevicenode().getActualId());
        spCopyInfo.getStoragePolicyCopy().setStoragePolicyName(getCopyInfo().getDevicenode().getName());
        spCopyInfo.setDescription(descriptionPanel.getDescription().trim());
        
        // Library details are written only for snap copies; for other copies the datapath panel's
        // selection is left out of the copy info.
        if (spCopyInfo.getIsSnapCopy() == FlagEnum.SET_TRUE) {
            updateLibraryDetails();
        }
        // The calendar id is written only when the combo is shown, so a hidden combo never
        // overwrites the retention calendar setting.
        if (custCalendarPanel.isVisible()) {
            custCalendarPanel.updateCalendarSettings();
        }
    }
    
    /**
     * Updates copy XML with the library details
     */
    protected void updateLibraryDetails() {
        datapathSelectionPage.updateCopyInfoXML();
    }
    
    /**
     * Checks for valid library details
     * @return true if valid libary details present
     */
    protected boolean validateLibraryDetails() {
        return datapathSelectionPage.isValidInput();
    }
    
    /**
     * Builds a copy name of the form "Copy-N" that is not yet used under the device node
     * @param existingCopyNames existing copy names, or null to collect them from the device node
     * @param copyIndex copy Index
     * @return unique copy name
     */
    private String getUniqueCopyName(ArrayList<String> existingCopyNames, int copyIndex) {
        DeviceNode devicenode = getCopyInfo().getDevicenode();
        
        // A snap primary copy always gets the fixed name, before the device node is checked.
        if (getCopyInfo().isSnapPrimary()) {
            return "Primary Snap";
        }
        boolean exists = false;
        // Starts as "Copy-" plus the given index; when no list is passed in, the index is replaced
        // with the child count plus one below.
        String copyName = "Copy-" + copyIndex;
        // Without a device node there is nothing to compare against, and the name field starts
        // empty.
        if (devicenode == null) {
            return "";
        }

        if (existingCopyNames != null) {
            for (String existingName : existingCopyNames) {
                if (existingName.equalsIgnoreCase(copyName)) {
                    exists = true;
                    break;
                }
            }
        } else {
            existingCopyNames = new ArrayList<String>();
            // First guess is one past the number of existing copies, e.g. three children give
            // "Copy-4", so the usual case needs no retry.
            copyIndex = devicenode.getChildCount() + 1;
            copyName = "Copy-" + copyIndex;
            for (int i = 0; i < devicenode.getChildCount(); i++) {
                String existingName = ((CopyNode) devicenode.getChildAt(i)).getName();
                // This loop does not break on a match: it must finish collecting every existing
                // name for the recursion.
                if (existingName.equalsIgnoreCase(copyName)) {
                    exists = true;
                }
                // Only names containing "Copy-" are kept, because only those can clash with later
                // candidates in the recursive calls.
                if (existingName.contains("Copy-")) {
                    existingCopyNames.add(existingName);
                }
            }
        }
        if (exists) {
            // Each retry passes the collected list and the next index, so the device node is read
            // only on the first call; matching ignores case, so "copy-4" also blocks "Copy-4".
            return getUniqueCopyName(existingCopyNames, ++copyIndex);
        } else {
            return copyName;
        }
    }
    

    /**
     * Class that displays the Custom Calendar Panel
     */
    class CustomCalenderPanel {
        private CustomCalendarComboWrapper customCalendarComboWrapper = null;
        private  SComboBox calenderCombo = null;
        private  JSLabel calLb = null;
        
        /**
         * Constructor
         */
        CustomCalenderPanel() {
            init();
        }
        
        /**
         * updates the selected calendar from the combo box into the XML
         * 
         */
        public void updateCalendarSettings() {
           getCopyInfo().getSpCopyInfo().getRetentionRules().getFinancialCalendarXML().setCalendarId(
                                                        customCalendarComboWrapper.getSelectedCalendar());
        }
        
        /**
         *  initializes the calendar combo box and its label
         */
        private void init() {
             // The wrapper is built before the combo and label are read from it, so it is never
             // null after construction.
             customCalendarComboWrapper = new CustomCalendarComboWrapper(getContext(), BaseFrame.instance());
             calenderCombo = customCalendarComboWrapper.getCalendarCombo();
             calLb = customCalendarComboWrapper.getCalendarLabel();
             String tooltipText = MediamanagementStringBank.dialog_AGCDetailDialog_key216.getI18n();
             // The last two characters of the localized text are dropped before it is used as the
             // tooltip.
             calLb.setToolTipText(tooltipText.substring(0, tooltipText.length() - 2));
        }
        /**
         * returns the custom calendar combo box
         * @return combo box
         */
        public SComboBox getCustomCalendar() {
            return calenderCombo;
            
        }
        
        /**
         * @return label for the custom calendar combo box
         */
        public JSLabel getLabel () {
            return calLb;
        }
        /**
         * @return true if the custom calendar combo box needs to be shown, otherwise false
         */
        public boolean isVisible() {
            return customCalendarComboWrapper.needToShowCalendarCombo();
        }
    }
}
