package telnerex.cvmmInst.dialog;

import telnerex.components.Utilities;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.net.IdNameItem;

import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * This class contains storage class in default tier and combined tier.
 */
public class CloudStorageClassPanel extends JPanel implements ActionListener {
    // The following storage classes are in default tier
    private SortedComboBoxModel theStorageClassModel = new SortedComboBoxModel();
    private JSLabel theStorageClassLabel = new JSLabel();
    private SComboBox theStorageClassComboBox = new SComboBox();

    // The following storage classes are in combined tier
    private SortedComboBoxModel theCombinedStorageClassModel = new SortedComboBoxModel();
    private JSLabel theCombinedStorageClassLabel = new JSLabel();
    private SComboBox theCombinedStorageClassComboBox = new SComboBox();

    // The checkbox that the users need to choose whether they want to use the combined tier
    private JCheckBox useCombinedTierCb = new JCheckBox(CvmmInstStringBank.UseCombinedTier.getI18n());
    
    // The combined combo box and checkbox will be a toggle panel that users can control the visibility
    private TogglePanel combinedStorageClassPanel;
    
    // Storage Type Ids for Amazon that are in Combined Tier
    private HashSet<Integer> theAWSCombinedGlacierStorageSet = new HashSet<>();
    private HashSet<Integer> theAWSCombinedDeepArchiveStorageSet = new HashSet<>();

    // Storage Type Ids for Azure that are in Combined Tier
    private HashSet<Integer> theAzureCombinedArchiveStorageSet = new HashSet<>();
    
    // Storage Type Ids for Ali that are in Combined Tier
    private HashSet<Integer> theAliCloudCombinedStorageSet = new HashSet<>();
    

    // Storage Type Ids for ActiveScale that are in Combined Tier
    private HashSet<Integer> theActiveScaleCombinedGlacierStorageSet = new HashSet<>();
    private HashSet<Integer> theActiveScaleCombinedDeepArchiveStorageSet = new HashSet<>();
    
    // storage class ids
    private final static int AWS_GLACIER_IR_ID = 0x1 << 5;
    private final static int AWS_DEEP_ARCHIVE_ID = 0x1 << 4;
    private final static int AWS_GLACIER_ID = 0x1 << 3;

    /**
     * Azure Archive is 3, and Cold is 16. Combined Azure ids are built from these below.
     */
    private final static int AZURE_ARCHIVE_ID = 0x3;
    private final static int AZURE_COLD_ID = 0x10;
    
    /**
     * The Ali archive id is 8. Combined Ali ids add the base class id to it: 8 + 1 = 9 and 8 + 2 =
     * 10.
     */
    private final static int ALI_ARCHIVE_ID = 0x8;
    
    // Define all of the storage classes of Azure
    private IdNameItem AZURE_DEFAULT = new IdNameItem(9, CvmmInstStringBank.AzureDefaultStorageClass.getI18n());
    
    /**
     * The Azure ids 1 and 2 are also used as offsets when building the combined ids below.
     */
    private IdNameItem AZURE_HOT = new IdNameItem(1, CvmmInstStringBank.AzureHot.getI18n());
    private IdNameItem AZURE_COOL = new IdNameItem(2, CvmmInstStringBank.AzureCool.getI18n());
    
    /**
     * The id 3 makes this the only Azure entry that counts as a combined tier selection.
     */
    private IdNameItem AZURE_ARCHIVE = new IdNameItem(AZURE_ARCHIVE_ID, CvmmInstStringBank.AzureArchive.getI18n());
    private IdNameItem AZURE_COLD = new IdNameItem(AZURE_COLD_ID, CvmmInstStringBank.AzureCold.getI18n());
    
    // Define all of the storage classes of Azure Combined Tier
    private IdNameItem AZURE_HOT_ARCHIVE = new IdNameItem(AZURE_HOT.getId() << 2, CvmmInstStringBank.AzureHot.getI18n());
    /**
     * Cool plus Archive gives 2 + 3 = 5.
     */
    private IdNameItem AZURE_COOL_ARCHIVE = new IdNameItem(AZURE_COOL.getId() + AZURE_ARCHIVE_ID, CvmmInstStringBank.AzureCool.getI18n());
    /**
     * Cold plus Archive gives 16 + 3 = 19.
     */
    private IdNameItem AZURE_COLD_ARCHIVE = new IdNameItem(AZURE_COLD_ID + AZURE_ARCHIVE_ID, CvmmInstStringBank.AzureCold.getI18n());
    
    
    // Define all of the storage classes of AliCloud
    private IdNameItem ALI_DEFAULT = new IdNameItem(0, CvmmInstStringBank.GoogleBucketDefaultStorageClass.getI18n());

    /**
     * Ali Standard 1 and IA 2 are the offsets added to ALI_ARCHIVE_ID for the combined tier ids.
     */
    private IdNameItem ALI_STANDARD = new IdNameItem(1, CvmmInstStringBank.Standard.getI18n());
    private IdNameItem ALI_IA = new IdNameItem(2, CvmmInstStringBank.AliCloudIA.getI18n());
    /**
     * This item has id 8, which is the value isCombinedTierStorageClassSelected checks for device
     * types 23, 24 and 26.
     */
    private IdNameItem ALI_ARCHIVE = new IdNameItem(ALI_ARCHIVE_ID, CvmmInstStringBank.AzureArchive.getI18n());

    // Define all of the storage classes of AliCloud Combined Tier
    private IdNameItem ALI_ARCHIVE_STANDARD = new IdNameItem(ALI_ARCHIVE_ID + ALI_STANDARD.getId(), CvmmInstStringBank.Standard.getI18n());
    /**
     * 8 + 2 = 10. It is the default selection of the Ali combined combo box.
     */
    private IdNameItem ALI_ARCHIVE_IA = new IdNameItem(ALI_ARCHIVE_ID + ALI_IA.getId(), CvmmInstStringBank.AliCloudIA.getI18n());
    
    // Standard storage class of OCI
    private IdNameItem OCI_STANDARD = new IdNameItem(0, CvmmInstStringBank.Standard.getI18n());

    // Define all of the storage classes of Amazon
    private IdNameItem AWS_STANDARD = new IdNameItem(0, CvmmInstStringBank.AWSStandard.getI18n());
    /**
     * The AWS base ids 0 to 4 are added to the Glacier or Deep Archive bit to form combined ids.
     */
    private IdNameItem AWS_SIA = new IdNameItem(2, CvmmInstStringBank.AWSLT.getI18n());
    private IdNameItem AWS_ONEZONE_IA = new IdNameItem(3, CvmmInstStringBank.AWSOneZone_IA.getI18n());
    private IdNameItem AWS_IT = new IdNameItem(4, CvmmInstStringBank.AWSIntelligentTiering.getI18n());
    /**
     * Glacier (8) and Deep Archive (16) are the two AWS and ActiveScale entries that enable the
     * combined tier.
     */
    private IdNameItem AWS_GLACIER = new IdNameItem(AWS_GLACIER_ID, CvmmInstStringBank.AWSGlacier.getI18n());
    private IdNameItem AWS_GLACIER_IR = new IdNameItem(AWS_GLACIER_IR_ID, CvmmInstStringBank.AWSGlacierIR.getI18n());
    private IdNameItem AWS_DEEP_ARCHIVE = new IdNameItem(AWS_DEEP_ARCHIVE_ID, CvmmInstStringBank.AWSGlacierDeepArchive.getI18n());
    /**
     * Reduced redundancy (1) has no combined tier counterpart in either Glacier list.
     */
    private IdNameItem AWS_REDUNDANCY = new IdNameItem(1, CvmmInstStringBank.AWSReducedRedundancyStorage.getI18n());
 
    // Define all of the storage classes of the Amazon Glacier Combined Tier
    private IdNameItem AWS_GLACIER_STANDARD = new IdNameItem(AWS_GLACIER_ID + AWS_STANDARD.getId(), CvmmInstStringBank.AWSStandard.getI18n());
    /**
     * Glacier combined ids are 8 + 0 = 8, 8 + 2 = 10, 8 + 3 = 11, 8 + 4 = 12 and 8 + 32 = 40.
     */
    private IdNameItem AWS_GLACIER_SIA = new IdNameItem(AWS_GLACIER_ID + AWS_SIA.getId(), CvmmInstStringBank.AWSLT.getI18n());
    private IdNameItem AWS_GLACIER_OZIA = new IdNameItem(AWS_GLACIER_ID + AWS_ONEZONE_IA.getId(), CvmmInstStringBank.AWSOneZone_IA.getI18n());
    /**
     * Glacier plus Intelligent Tiering is 8 + 4 = 12.
     */
    private IdNameItem AWS_GLACIER_IT = new IdNameItem(AWS_GLACIER_ID + AWS_IT.getId(), CvmmInstStringBank.AWSIntelligentTiering.getI18n());
    /**
     * Glacier plus Glacier IR is 8 + 32 = 40, the default of the Glacier combined list.
     */
    private IdNameItem AWS_GLACIER_GIR = new IdNameItem(AWS_GLACIER_ID + AWS_GLACIER_IR.getId(), CvmmInstStringBank.AWSGlacierIR.getI18n());

    // Define all of the storage classes of the Amazon Deep Archive Combined Tier
    private IdNameItem AWS_DA_STANDARD = new IdNameItem(AWS_DEEP_ARCHIVE_ID + AWS_STANDARD.getId(),
    CvmmInstStringBank.AWSStandard.getI18n());
    /**
     * Deep Archive combined ids are 16, 18, 19, 20 and 48. None of them overlaps the Glacier
     * combined ids, so set membership tells the two lists apart.
     */
    private IdNameItem AWS_DA_SIA = new IdNameItem(AWS_DEEP_ARCHIVE_ID + AWS_SIA.getId(), CvmmInstStringBank.AWSLT.getI18n());
    private IdNameItem AWS_DA_OZIA = new IdNameItem(AWS_DEEP_ARCHIVE_ID + AWS_ONEZONE_IA.getId(), 
    CvmmInstStringBank.AWSOneZone_IA.getI18n());
    /**
     * Deep Archive plus Intelligent Tiering is 16 + 4 = 20.
     */
    private IdNameItem AWS_DA_IT = new IdNameItem(AWS_DEEP_ARCHIVE_ID + AWS_IT.getId(), CvmmInstStringBank.AWSIntelligentTiering.getI18n());
    /**
     * Deep Archive plus Glacier IR is 16 + 32 = 48, the default of the Deep Archive combined list.
     */
    private IdNameItem AWS_DA_GIR = new IdNameItem(AWS_DEEP_ARCHIVE_ID + AWS_GLACIER_IR.getId(), CvmmInstStringBank.AWSGlacierIR.getI18n());
    

    // Define all of the storage classes of Google
    private IdNameItem GOOGLE_DEFAULT = new IdNameItem(9, CvmmInstStringBank.GoogleBucketDefaultStorageClass.getI18n());
    private IdNameItem GOOGLE_STANDARD = new IdNameItem(0, CvmmInstStringBank.Standard.getI18n());
    private IdNameItem GOOGLE_NEARLINE = new IdNameItem(2, CvmmInstStringBank.GoogleNearline.getI18n());
    private IdNameItem GOOGLE_COLDLINE = new IdNameItem(3, CvmmInstStringBank.GoogleColdline.getI18n());
    private IdNameItem GOOGLE_ARCHIVE = new IdNameItem(6, CvmmInstStringBank.AzureArchive.getI18n());
    private IdNameItem GOOGLE_DR_AVAILABILITY = new IdNameItem(1, CvmmInstStringBank.GoogleDurableReducedAvailability.getI18n());
    
    // Define all of the storage classes of Ks3 platform
    private IdNameItem K3S_STANDARD = new IdNameItem(0, CvmmInstStringBank.Standard.getI18n());
    private IdNameItem K3S_IA = new IdNameItem(2, CvmmInstStringBank.AliCloudIA.getI18n());

    
    /**
     * The value -1 matches no case in the switches, so nothing is supported until a type is set.
     */
    private int deviceType = -1;

    /**
     * This size is shared by every instance and applied to both combo boxes.
     */
    public static Dimension prefSize = Utilities.STANDARD_BUTTON_DIMENSION;
    
    /**
     *  Constructor for CloudStorageClassPanel
     *  @param type cloud device type
     */
    public CloudStorageClassPanel(int type) {
        super();
        this.setLayout(new GridBagLayout());
        
        // The device type is stored before the models are built. The constructor fills no model;
        // populateStorageClass does.
        setDeviceType(type);

        initStorageClass();
    }
    
    /**
     *  Initialize the storage class related fields
     */
    private void initStorageClass() {
        // Create a toggle panel that will hide all of its components automatically when it's set to invisible
        combinedStorageClassPanel = new TogglePanel(useCombinedTierCb);
        // Only the combined tier row lives in the toggle panel. The uncombined combo box and its
        // label are handed out through getters for the caller to place.
        combinedStorageClassPanel.setLayout(new GridBagLayout());
        
        // populate the combo box
        theStorageClassComboBox.setModel(theStorageClassModel);
        // A limit of 20 rows lets the longest list, AWS with 8 entries, show without scrolling.
        theStorageClassComboBox.setMaximumRowCount(20);

        // populate label of storage class
        theStorageClassLabel.setText(CvmmInstStringBank.AWSStorageClass.getI18n());
        theStorageClassComboBox.setPreferredSize(prefSize);
        
        theCombinedStorageClassComboBox.setModel(theCombinedStorageClassModel);
        theCombinedStorageClassComboBox.setMaximumRowCount(20);
        theCombinedStorageClassLabel.setText(CvmmInstStringBank.CombinedStorageClass.getI18n());
        theCombinedStorageClassComboBox.setPreferredSize(prefSize);
        
        // The combined label and combo box form one row inside the toggle panel, so hiding the
        // panel hides both.
        LayoutUtils.addRow(combinedStorageClassPanel, new JComponent[] {theCombinedStorageClassLabel, theCombinedStorageClassComboBox},
                       10, true, 0);
        
        LayoutUtils.addRow(this, new JComponent[] {combinedStorageClassPanel}, 10, true, 0);

        // The listener is added only to the uncombined combo box. Changes to the combined box are
        // read later through getStorageClass.
        theStorageClassComboBox.addActionListener(this);
    } 
    
    /**
     *  Return the Storage Class Combo Box
     */
    public SComboBox getStorageClassComboBox() {
        return theStorageClassComboBox;
    }
    
    /**
     *  Return the Storage Class Label
     */
    public JSLabel getStorageClassComboBoxLabel() {
        return theStorageClassLabel;
    }
    
    /**
     *  Populate the Storage Class cb for the given cloud device type
     *  @param type cloud device type
     */
    public void populateStorageClass(int type) {
        // The type must be stored first, because isCombinedStorageClassSuported and the populate
        // methods read the field rather than the argument.
        setDeviceType(type);
        // Unsupported types keep whatever model was already in the combo box; only its visibility
        // changes.
        boolean storageClassSuported = isStorageClassSuported(type);
        
        if (storageClassSuported) {
            populateStorageClassModel(getDeviceType());
        }
        
        theStorageClassComboBox.setVisible(storageClassSuported);
        theStorageClassLabel.setVisible(storageClassSuported);
        
        // The combined tier panel is shown for Azure, AWS, ActiveScale, Ali and OCI, even before a
        // combined tier class is chosen.
        combinedStorageClassPanel.setVisible(isCombinedStorageClassSuported());
        // The checkbox is reset last, so a new device type always starts on the uncombined tier.
        // Selecting an archive class in the combo box turns the checkbox back on.
        useCombinedTierCb.setSelected(false);
        useCombinedTierCb.setEnabled(false);
    }

    /**
     * Handle the Action Event for the Storage Class when the JComboBox is selected
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Only events from the uncombined combo box are handled. The panel is registered nowhere
        // else in this class.
        if (e.getSource().equals(theStorageClassComboBox)) {
            storageClassCbActionHandler();
        }
    }

    /**
     *  Handle the Action When the Storage Class Combo Box is selected
     */
    private void storageClassCbActionHandler() {
        // The selected item is assumed to be non-null and to be an IdNameItem, because every model
        // here holds only IdNameItem.
        IdNameItem selectedItem = (IdNameItem)theStorageClassComboBox.getSelectedItem();
        int deviceType = getDeviceType();
        
        // The checkbox follows the selection. It is checked and enabled only while Glacier, Deep
        // Archive or an archive class is selected.
        boolean isCombinedTierStorageClass = isCombinedTierStorageClassSelected(selectedItem.getId());
        useCombinedTierCb.setSelected(isCombinedTierStorageClass);
        
        // Amazon combined:
        if (deviceType == 2 && isCombinedTierStorageClass) {
            populateAWSCombinedStorageModel(selectedItem.getId());
        } else if (deviceType == 3 && isCombinedTierStorageClass) {
            populateAzureCombinedStorageModel(selectedItem.getId());
        } else if (deviceType == 15 && isCombinedTierStorageClass) {
            populateActiveScaleCombinedStorageModel(selectedItem.getId());
        }
        // Enabling comes after the combined model is rebuilt, so the user can only tick the box
        // once a matching combined list is in place.
        useCombinedTierCb.setEnabled(isCombinedTierStorageClass);
    }
    
    /**
     *  Return true if the current device is combined tier storage class
     *  @param storageClassId the id of the storage class
     */
    private boolean isCombinedTierStorageClassSelected(int storageClassId) {
        // This guard keeps AWS-like ids on other device types, such as the value 8 on Google, from
        // counting as combined tier.
        if (!isCombinedStorageClassSuported()) {
            return false;
        }
        
        switch (deviceType) {
            case 2: // Amazon
                // ActiveScale shares the AWS ids, so both device types test the same two values.
                return storageClassId == AWS_GLACIER_ID
                    || storageClassId == AWS_DEEP_ARCHIVE_ID;
            case 3: // Azure
                return storageClassId == AZURE_ARCHIVE_ID;
            case 15: // ActiveScale
                return storageClassId == AWS_GLACIER_ID 
                    || storageClassId == AWS_DEEP_ARCHIVE_ID;
            case 23://Ali
            case 24://Ali
            case 26://OCI
                 // OCI reuses the Ali archive item, so it shares the archive id 8.
                 return storageClassId == ALI_ARCHIVE_ID;
            default:
                return false;
        }
    }

    /**
     * Show or hide the Storage Class Combo Box and its label; the combined tier panel is always hidden
     * 
     * @param enabled true to show the storage class combo box
     */
    public void enableDisableStorageClass(boolean enabled) {
        theStorageClassComboBox.setVisible(enabled);
        theStorageClassLabel.setVisible(enabled);
        
        // The combined panel is hidden whether the storage class is shown or not.
        combinedStorageClassPanel.setVisible(false);
    }

    /**
     *  Set the device type of the cloud library
     *  @param deviceType
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }
    
    /**
     * Return the cloud device type
     */
    public int getDeviceType() {
        return this.deviceType;
    }
    
    /**
     *  populate the Storage Model
     *  @param type The Cloud provider type
     */
    private void populateStorageClassModel(int type) {
        // Types 19 and 20 share the Google list, and types 23 and 24 share the Ali list. Any type
        // not listed leaves the current model untouched.
        switch (type) {
            case 2:
                pupulateAWSStorageModel();
                break;
            case 3:
                populateAzureStorageModel();
                break;
            case 15:
                pupulateActiveScaleStorageModel();
                break;
            case 19:
                populateGoogleStorageModel();
                break;
            case 20:
                populateGoogleStorageModel();
                break;
            case 23:
                populateAliStorageModel();                
                break;
            case 24:
                populateAliStorageModel();                
                break;             
            case 26:
                populateOCIStorageModel();
                break;
            case 32:
                populateKS3StorageModel();
                break;
            default:
                break;
          }   
      }

    /**
     *  Return true if the cloud provider supports the storage class
     */
    public boolean isStorageClassSuported(int type) {
        // This list must stay a superset of the types in isCombinedStorageClassSuported, or a
        // combined tier could be offered with no uncombined combo box shown.
        switch (type) {
            case 2:               
            case 15:
            case 19://Google
            case 20://Google
            case 23://Ali
            case 24://Ali
            case 26://OCI
            case 32://Ks3
            case 3:
                return true;
            default:
                return false;               
        }
    }
    
    /**
     * Return true if the current cloud device type supports combined tier storage classes
     */
    private boolean isCombinedStorageClassSuported() {
        // This method reads the stored device type, so setDeviceType must be called before it.
        switch (getDeviceType()) {
            case 3:
            case 2:
            case 15:
            case 23://Ali
            case 24://Ali
            case 26://OCI
                return true;
            default:
                return false;
        }
    }

    /** 
     *  populate the Storage Model for Azure
     */
    private void populateAzureStorageModel() {
        // default storage class
        theStorageClassModel = new SortedComboBoxModel();
        // Sorting is turned off so entries keep the order they are added in, for example Default,
        // Hot, Cool, Cold, Archive.
        theStorageClassModel.setSortFlag(false);
        theStorageClassModel.addElement(AZURE_DEFAULT);
        theStorageClassModel.addElement(AZURE_HOT);
        theStorageClassModel.addElement(AZURE_COOL);
        theStorageClassModel.addElement(AZURE_COLD);
        theStorageClassModel.addElement(AZURE_ARCHIVE);

        theStorageClassComboBox.setModel(theStorageClassModel);
        
        // Set the default selection of the storage class to be Cool
        updateUncombinedStorageClass(AZURE_COOL.getId());
        // Set up the combined storage model
        populateAzureCombinedStorageModel(AZURE_ARCHIVE_ID);
        // The set is only added to. Repeated calls leave it unchanged because the ids are the same
        // each time.
        populateAzureCombinedStorageSet();
    }
    
    /** 
     *  populate the Combined Storage Model for Azure
     */
    private void populateAzureCombinedStorageModel(int storageClassId) {
    	// default storage class
    	theCombinedStorageClassModel = new SortedComboBoxModel();
    	// The storageClassId argument is not read, because Azure has a single combined list.
    	theCombinedStorageClassModel.setSortFlag(false);
    	theCombinedStorageClassModel.addElement(AZURE_HOT_ARCHIVE);
    	theCombinedStorageClassModel.addElement(AZURE_COOL_ARCHIVE);
    	theCombinedStorageClassModel.addElement(AZURE_COLD_ARCHIVE);
    	theCombinedStorageClassComboBox.setModel(theCombinedStorageClassModel);
    	
        // default is AZURE_COLD
       updateCombinedStorageClass(AZURE_COLD_ARCHIVE.getId());
    }
    
    /**
     *  Store the combined storage class id in a hash set for Azure
     */
    private void populateAzureCombinedStorageSet() {
        // These ids (4, 5 and 19) let updateStorageClass recognise an Azure combined tier value
        // coming from a saved setting.
        theAzureCombinedArchiveStorageSet.add(AZURE_HOT_ARCHIVE.getId());
        theAzureCombinedArchiveStorageSet.add(AZURE_COOL_ARCHIVE.getId());
        theAzureCombinedArchiveStorageSet.add(AZURE_COLD_ARCHIVE.getId());
   }

    /** 
     *  populate the Storage Model for Google
     */ 
    private void populateGoogleStorageModel() {
        theStorageClassModel = new SortedComboBoxModel();
        theStorageClassModel.setSortFlag(false);
        theStorageClassModel.addElement(GOOGLE_DEFAULT);
        theStorageClassModel.addElement(GOOGLE_STANDARD);
        theStorageClassModel.addElement(GOOGLE_NEARLINE);
        theStorageClassModel.addElement(GOOGLE_COLDLINE);
        theStorageClassModel.addElement(GOOGLE_ARCHIVE);
        theStorageClassModel.addElement(GOOGLE_DR_AVAILABILITY);

        theStorageClassComboBox.setModel(theStorageClassModel);
        // Nearline (2) is the starting selection for Google.
        updateUncombinedStorageClass(GOOGLE_NEARLINE.getId());
    }

    /** 
     *  populate the Storage Model for AWS
     */ 
    private void pupulateAWSStorageModel() {
        // default storage class
        theStorageClassModel = new SortedComboBoxModel();
        theStorageClassModel.setSortFlag(false);
        theStorageClassModel.addElement(AWS_STANDARD);
        theStorageClassModel.addElement(AWS_IT);
        theStorageClassModel.addElement(AWS_SIA);
        theStorageClassModel.addElement(AWS_ONEZONE_IA);
        theStorageClassModel.addElement(AWS_GLACIER_IR);
        theStorageClassModel.addElement(AWS_GLACIER);
        theStorageClassModel.addElement(AWS_DEEP_ARCHIVE);
        theStorageClassModel.addElement(AWS_REDUNDANCY);


        theStorageClassComboBox.setModel(theStorageClassModel);
        
        // Standard-IA (2) is the starting selection for AWS.
        updateUncombinedStorageClass(AWS_SIA.getId()); // set the default for the uncombined storage classes
        
        // set up combined storage model
        populateAWSCombinedStorageModel(AWS_DEEP_ARCHIVE_ID); // set the default for the combined storage classes
        // Both AWS sets are filled together. updateStorageClass and isCombinedStorageClass depend
        // on them being present before a saved id is applied.
        populateAWSCombinedStorageSet();
    }

    /**
     *  Populate the Combined Storage Model for AWS when user selects either GLACIER or DEEP ARCIHVE
     *  @param storageClassId Glacier or Deep Archive
     */
    private void populateAWSCombinedStorageModel(int storageClassId) {
        // default storage class
        theCombinedStorageClassModel = new SortedComboBoxModel();
        theCombinedStorageClassModel.setSortFlag(false);
        
        // Only Glacier (8) and Deep Archive (16) build a list. Any other id returns early and
        // leaves the old combined model in place.
        switch(storageClassId) {
            case AWS_GLACIER_ID:// AWS Glacier
                theCombinedStorageClassModel.addElement(AWS_GLACIER_STANDARD);
                theCombinedStorageClassModel.addElement(AWS_GLACIER_IT);
                theCombinedStorageClassModel.addElement(AWS_GLACIER_SIA);
                theCombinedStorageClassModel.addElement(AWS_GLACIER_OZIA);
                theCombinedStorageClassModel.addElement(AWS_GLACIER_GIR);

                theCombinedStorageClassComboBox.setModel(theCombinedStorageClassModel);
                
                // Glacier plus Glacier IR (40) is the starting selection of this list.
                updateCombinedStorageClass(AWS_GLACIER_GIR.getId());
                break;
            case AWS_DEEP_ARCHIVE_ID: // AWS DEEP ARCHIVE
                theCombinedStorageClassModel.addElement(AWS_DA_STANDARD);
                theCombinedStorageClassModel.addElement(AWS_DA_IT);
                theCombinedStorageClassModel.addElement(AWS_DA_SIA);
                theCombinedStorageClassModel.addElement(AWS_DA_OZIA);
                theCombinedStorageClassModel.addElement(AWS_DA_GIR);

                theCombinedStorageClassComboBox.setModel(theCombinedStorageClassModel);
                
                updateCombinedStorageClass(AWS_DA_GIR.getId());
                break;
            default:
                break;
        }

    }

    /**
     *  Store the combined storage class id in a hash set for AWS
     */
    private void populateAWSCombinedStorageSet() {
        // Add AWS Glacier Combined Storage Classes to a different list
        theAWSCombinedGlacierStorageSet.add(AWS_GLACIER_STANDARD.getId());
        theAWSCombinedGlacierStorageSet.add(AWS_GLACIER_SIA.getId());
        theAWSCombinedGlacierStorageSet.add(AWS_GLACIER_OZIA.getId());
        theAWSCombinedGlacierStorageSet.add(AWS_GLACIER_IT.getId());
        theAWSCombinedGlacierStorageSet.add(AWS_GLACIER_GIR.getId());

        // Add AWS Deep Archive Storage Class to a different list
        theAWSCombinedDeepArchiveStorageSet.add(AWS_DA_STANDARD.getId());
        theAWSCombinedDeepArchiveStorageSet.add(AWS_DA_SIA.getId());
        theAWSCombinedDeepArchiveStorageSet.add(AWS_DA_OZIA.getId());
        theAWSCombinedDeepArchiveStorageSet.add(AWS_DA_IT.getId());
        theAWSCombinedDeepArchiveStorageSet.add(AWS_DA_GIR.getId());       
    }
    
    /**
     *  Populate the Storage Model for ActiveScale
     *  Please note that the storage classes for ActiveScale are exactly same as AWS but only Standard, Glacier, and Deep Archive are supported
     */
    private void pupulateActiveScaleStorageModel() {
        // default storage class
        theStorageClassModel = new SortedComboBoxModel();
        theStorageClassModel.setSortFlag(false);
        theStorageClassModel.addElement(AWS_STANDARD);
        theStorageClassModel.addElement(AWS_GLACIER);
        theStorageClassModel.addElement(AWS_DEEP_ARCHIVE);

        theStorageClassComboBox.setModel(theStorageClassModel);
        
        // ActiveScale starts on Standard (0).
        updateUncombinedStorageClass(AWS_STANDARD.getId()); // set the default for the uncombined storage classes
        
        // set up combined storage model
        populateActiveScaleCombinedStorageModel(AWS_DEEP_ARCHIVE_ID);
        populateActiveScaleCombinedStorageSet();
    }

    /**
     *  Populate the Combined Storage Model for ActiveScale
     */
    private void populateActiveScaleCombinedStorageModel(int storageClassId) {
        // default storage class
        theCombinedStorageClassModel = new SortedComboBoxModel();
        theCombinedStorageClassModel.setSortFlag(false);
        
        // ActiveScale offers one combined entry for each archive class: 8 for Glacier and 16 for
        // Deep Archive.
        switch(storageClassId) {
            case AWS_GLACIER_ID:// AWS Glacier
                theCombinedStorageClassModel.addElement(AWS_GLACIER_STANDARD);

                theCombinedStorageClassComboBox.setModel(theCombinedStorageClassModel);
                
                updateCombinedStorageClass(AWS_GLACIER_STANDARD.getId());
                break;
            case AWS_DEEP_ARCHIVE_ID: // AWS DEEP ARCHIVE
                theCombinedStorageClassModel.addElement(AWS_DA_STANDARD);

                theCombinedStorageClassComboBox.setModel(theCombinedStorageClassModel);
                
                updateCombinedStorageClass(AWS_DA_STANDARD.getId());
                break;
            default:
                break;
        }
    }

    /**
     *  Store the combined storage class id in a Hash Set for ActiveScale
     */
    private void populateActiveScaleCombinedStorageSet() {
        // Add the Glacier and Deep Archive combined storage classes to their own lists
        theActiveScaleCombinedGlacierStorageSet.add(AWS_GLACIER_STANDARD.getId());
        theActiveScaleCombinedDeepArchiveStorageSet.add(AWS_DA_STANDARD.getId());
    }
    /** 
     *  populate the Storage Model for KS3
     */ 
    private void populateKS3StorageModel() {
        theStorageClassModel = new SortedComboBoxModel();
        theStorageClassModel.setSortFlag(false);
        theStorageClassModel.addElement(K3S_STANDARD);
        theStorageClassModel.addElement(K3S_IA);
        
        theStorageClassComboBox.setModel(theStorageClassModel);
        // IA (2) is the starting selection for this platform.
        updateUncombinedStorageClass(K3S_IA.getId());

    }
    
    /** 
     *  populate the Storage Model for Ali
     */ 
    private void populateAliStorageModel() {
        theStorageClassModel = new SortedComboBoxModel();
        theStorageClassModel.setSortFlag(false);
        theStorageClassModel.addElement(ALI_DEFAULT);
        theStorageClassModel.addElement(ALI_STANDARD);
        theStorageClassModel.addElement(ALI_IA);
        theStorageClassModel.addElement(ALI_ARCHIVE);

        theStorageClassComboBox.setModel(theStorageClassModel);
        // IA (2) is the starting selection for Ali.
        updateUncombinedStorageClass(ALI_IA.getId());
        // The Ali combined list is fixed, so it is built once along with the uncombined list.
        populateAliCombinedStorageModel();
        populateAliCombinedStorageSet();
    }

    /** 
     *  populate the Storage Model for OCI 
     */ 
    private void populateOCIStorageModel() {
        theStorageClassModel = new SortedComboBoxModel();
        theStorageClassModel.setSortFlag(false);
        // OCI Standard uses id 0 and reuses the Ali IA and Archive items, so the Ali combined list
        // and set also apply here.
        theStorageClassModel.addElement(OCI_STANDARD);
        theStorageClassModel.addElement(ALI_IA);
        theStorageClassModel.addElement(ALI_ARCHIVE);

        theStorageClassComboBox.setModel(theStorageClassModel);
        
        updateUncombinedStorageClass(ALI_IA.getId());
        populateAliCombinedStorageModel();
        populateAliCombinedStorageSet();
    }

    /**
     *  Populate the Storage Model for ActiveScale
     */
    private void populateActiveScaleStorageModel() {
        theStorageClassModel = new SortedComboBoxModel();
        theStorageClassModel.setSortFlag(false);
        theStorageClassModel.addElement(AWS_STANDARD);
        theStorageClassModel.addElement(AWS_GLACIER);
        theStorageClassModel.addElement(AWS_DEEP_ARCHIVE);

        theStorageClassComboBox.setModel(theStorageClassModel);

        updateUncombinedStorageClass(AWS_STANDARD.getId());
        populateActiveScaleCombinedStorageModel(AWS_DEEP_ARCHIVE_ID);
        populateActiveScaleCombinedStorageSet();
    }
    
    /**
     *  Populate the Ali Combined Storage Model
     */
    private void populateAliCombinedStorageModel() {
        theCombinedStorageClassModel = new SortedComboBoxModel();
        theCombinedStorageClassModel.setSortFlag(false);
        theCombinedStorageClassModel.addElement(ALI_ARCHIVE_STANDARD);
        theCombinedStorageClassModel.addElement(ALI_ARCHIVE_IA);

        theCombinedStorageClassComboBox.setModel(theCombinedStorageClassModel);
        
        // Archive plus IA (10) is the starting selection.
        updateCombinedStorageClass(ALI_ARCHIVE_IA.getId());
    }
    
    /**
     *  Store the combined storage combination in a Hasset for Ali
     */
    private void populateAliCombinedStorageSet() {
        // The ids 9 and 10 mark Ali and OCI combined tier values.
        theAliCloudCombinedStorageSet.add(ALI_ARCHIVE_STANDARD.getId());
        theAliCloudCombinedStorageSet.add(ALI_ARCHIVE_IA.getId());
    }
    
    /**
     *  Compute the value of the storage class id at the end
     *  @return The id of the storage class
     */
    public IdNameItem getStorageClass() {
        // For Google the default storage class is returned when the combo box is hidden
        if (getDeviceType() == 19 
                || getDeviceType() == 20) {
            // When the combo box is visible, the user's choice is returned; when it is hidden, the
            // Google default id 9 is returned with an empty name.
            if(getStorageClassComboBox().isVisible()) {
                return (IdNameItem)theStorageClassComboBox.getSelectedItem();
            } else {
                return (new IdNameItem(9, ""));
            }
        } else if (isCombinedStorageClassSuported() && useCombinedTierCb.isSelected()) {
            // This returns null if no combined model was ever built for the current type.
            return (IdNameItem)theCombinedStorageClassComboBox.getSelectedItem();
        } else {
            return (IdNameItem)theStorageClassComboBox.getSelectedItem();
        }
    }
    
    /**
     *  Select the given storage class, in the combined tier if the id belongs to it
     */
    public void updateStorageClass(int storageClass) {
        // Set the corresponding storage class, if the storage class is in the combined tier
        if (isCombinedStorageClass(storageClass)) {
            // The matching combined list must be built before the id is selected, because
            // updateCombinedStorageClass can only find ids already in the combo box. Ali and OCI
            // skip this step because their list is fixed.
            if (deviceType == 2) {
                // Any combined id not in the Glacier set is taken as Deep Archive. For example, 40
                // builds the Glacier list and 48 builds the Deep Archive list.
                populateAWSCombinedStorageModel(theAWSCombinedGlacierStorageSet.contains(storageClass) ? AWS_GLACIER_ID 
                                                    : AWS_DEEP_ARCHIVE_ID);
            } else if (deviceType == 15) {
                populateActiveScaleCombinedStorageModel(theActiveScaleCombinedGlacierStorageSet.contains(storageClass) ? AWS_GLACIER_ID 
                                        : AWS_DEEP_ARCHIVE_ID);
            } else if (deviceType == 3) {
               populateAzureCombinedStorageModel(AZURE_ARCHIVE_ID);
            }
            // update uncombined tier also
            updateUncombinedStorageClassForCombinedTier(storageClass, deviceType);
            
            // The combined id is selected after the uncombined one. If the id is not in the list,
            // the previous combined selection is kept.
            updateCombinedStorageClass(storageClass);
            useCombinedTierCb.setSelected(true);
        } else {
            // Ids that are not combined, including unknown ones, go through the uncombined lookup
            // and its default fallback.
            updateUncombinedStorageClass(storageClass);
            useCombinedTierCb.setSelected(false);
        }
    }
    

    /**
     *  Update the uncombined storage class based on the combined storage class
     */
    private void updateUncombinedStorageClassForCombinedTier(int storageClass, int deviceType) {
        // This method receives the device type as a parameter, but it is always called with the
        // stored field.
        switch(deviceType) {
            case 2:
                updateAmazonStorageClassForCombinerTier(storageClass);
                break;
            case 3:
                updateAzureStorageClassForCombinerTier(storageClass);
                break;
            case 15:
                updateActiveScaleStorageClassForCombinerTier(storageClass);
                break;
            case 23://Ali
            case 24://Ali
            case 26://OCI
                 updateUncombinedStorageClass(ALI_ARCHIVE_ID);
                 break;
            default:
                break;
        }
    }
 
    /**
     *  Update the AWS Combined Tier based on the Storage Class Id
     */
    private void updateAmazonStorageClassForCombinerTier(int storageClass) {
        // Membership in the Glacier set selects Glacier (8); any other combined id selects Deep
        // Archive (16).
        if (theAWSCombinedGlacierStorageSet.contains(storageClass)) {
            updateUncombinedStorageClass(AWS_GLACIER_ID);
        } else {
            updateUncombinedStorageClass(AWS_DEEP_ARCHIVE_ID);
        }
    }
    
    /**
     *  Update the ActiveScale Combined Tier based on the Storage Class Id
     */
    private void updateActiveScaleStorageClassForCombinerTier(int storageClass) {
        if (theActiveScaleCombinedGlacierStorageSet.contains(storageClass)) {
            updateUncombinedStorageClass(AWS_GLACIER_ID);
        } else {
            updateUncombinedStorageClass(AWS_DEEP_ARCHIVE_ID);
        }
    }
    
    /**
     *  Update the Azure Combined Tier based on the Storage Class Id
     */
    private void updateAzureStorageClassForCombinerTier(int storageClass) {
        // Every Azure combined id maps back to Archive (3).
        updateUncombinedStorageClass(AZURE_ARCHIVE_ID);
    }
    
    /**
     *  Return true if the storage class is in combined tier for the specific cloud platform
     */
    private boolean isCombinedStorageClass(int storageClass) {
        // The sets are only filled when a model is populated, so before that this returns false
        // for every id.
        if (!isCombinedStorageClassSuported()) {
            return false;
        }
        
        switch(getDeviceType()) {
            case 23://Ali
            case 24://Ali
            case 26://OCI
                 return theAliCloudCombinedStorageSet.contains(storageClass);
            case 2:
                return theAWSCombinedGlacierStorageSet.contains(storageClass)
                        || theAWSCombinedDeepArchiveStorageSet.contains(storageClass);
            case 3:
                return theAzureCombinedArchiveStorageSet.contains(storageClass);
            case 15:
                return theActiveScaleCombinedGlacierStorageSet.contains(storageClass)
                        || theActiveScaleCombinedDeepArchiveStorageSet.contains(storageClass);
            default:
                break;            
        }   
        return false;
    }
    
    /**
     * Set the combined storage class to the index corresponding to the storage class id
     */
    private void updateCombinedStorageClass(int storageClass) {
        // This searches by id rather than by index, because the lists are not in id order.
        for (int i = 0; i < theCombinedStorageClassComboBox.getItemCount(); ++i) {
            IdNameItem item = (IdNameItem)theCombinedStorageClassComboBox.getItemAt(i);
            // If no item matches, the current selection is left unchanged.
            if (item.getId() == storageClass) {
                theCombinedStorageClassComboBox.setSelectedIndex(i);
                break;
            }
        }     
    }

    /**
     * Return the default storage class
     * @return The id of the default storage class
     */
    private int getContainerDefaultStorageClass() {
        // Azure and Google fall back to their Default entry (9). Every other type falls back to 0,
        // which is Standard on the AWS, Ali, OCI and KS3 style lists.
        switch (getDeviceType()) {
            case 3:
                return AZURE_DEFAULT.getId();

            case 19:
            case 20:
                return GOOGLE_DEFAULT.getId();

            default:
                return 0;
        }
    }
    
    /**   
     * Set the corresponding storage class based on the cloud provider type
     */
    private void updateUncombinedStorageClass(int storageClass) {
        // This flag records whether the id was found in the current model.
        boolean bInit = false;
        for (int i = 0; i < theStorageClassComboBox.getItemCount(); ++i) {
            IdNameItem item = (IdNameItem)theStorageClassComboBox.getItemAt(i);
            if (item.getId() == storageClass) {
                // Setting the index fires the combo box action, so the checkbox state and the
                // combined list are updated through storageClassCbActionHandler.
                theStorageClassComboBox.setSelectedIndex(i);
                bInit = true;
                break;
            }
        }
        
        // An id missing from the list, such as an AWS id on Azure, falls back to the container
        // default. For example, 48 on Azure selects Default (9).
        if (!bInit) {
            updateUncombinedStorageClass(getContainerDefaultStorageClass());
        }
    }
}
