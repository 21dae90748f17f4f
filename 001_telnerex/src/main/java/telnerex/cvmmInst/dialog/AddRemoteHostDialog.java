package telnerex.cvmmInst.dialog;

import telnerex.client.clientbrowse.BrowseString;
import telnerex.client.clientbrowse.NetBrowseString;
import telnerex.components.ListCollector;
import telnerex.components.StringBank;
import telnerex.controlpanel.UserCredentialComboPanel;
import telnerex.cte.component.JNumericTextField;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.ListCollectorListener;
import telnerex.cte.component.NameTextField;
import telnerex.cte.component.NumericTextField;
import telnerex.cte.component.SComboBox;
import telnerex.cte.component.SortedComboBoxModel;
import telnerex.cte.component.TogglePanel;
import telnerex.cte.util.UTF8String;
import telnerex.cvmmInst.CvmmInstStringBank;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.dialog.Dialog2StringBank;
import telnerex.dialog.DialogStringBank;
import telnerex.dialog.PDialog;
import telnerex.mediamanagement.SharedMountPathData;
import telnerex.mediamanagement.UserCredentialComponentsSupplier;
import telnerex.mediamanagement.treenode.MountPathNode;
import telnerex.msgs.CvEntities.CredentialEntity;
import telnerex.net.IdNameItem;
import telnerex.net.NameNameItem;
import telnerex.net.ObserverEx;
import java.awt.GridBagLayout;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Map;
import java.util.Vector;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionListener;

public class AddRemoteHostDialog extends PDialog implements ActionListener, ListSelectionListener,
            ListCollectorListener, BrowseString, NetBrowseString, ObserverEx
{
    MMDDDeviceNode deviceNode;
    /**
     * Static, so every open instance of this dialog shares the same device data; opening a second
     * dialog replaces what the first one sees.
     */
    static SharedMountPathData m_deviceData;
    /**
     * Static and shared across instances like m_deviceData.
     */
    private static MountPathNode mPathNode = null;
    private Vector devicePathInfoList = new Vector();

    /**
     * Static, so the list outlives any one dialog and keeps whatever earlier instances left in it.
     */
    private static Vector originalDevicePaths = new Vector();

    NameTextField serverTextField = new NameTextField(255.0D);
    NameTextField userNameTextField = new NameTextField(255.0D);
    NameTextField projectIDTextField = new NameTextField(255.0D);
    NameTextField serviceAccountEMailTextField = new NameTextField(255.0D);
    NameTextField p12FilenameTextField = new NameTextField(255.0D);
    NameTextField tenancyOCIDTextField = new NameTextField(255.0D);
    NameTextField userOCIDTextField = new NameTextField(255.0D);
    NameTextField fingerprintTextField = new NameTextField(255.0D);
    NameTextField compartmentNameTextField = new NameTextField(255.0D);
    NameTextField pemFilenameTextField = new NameTextField(255.0D);
    NameTextField awsC2PURLTextField = new NameTextField(255.0D);
    NameTextField awsCertificateFilenameTextField = new NameTextField(255.0D);

    NameTextField appIDTextField = new NameTextField(255.0D);
    NameTextField tenantIDTextField = new NameTextField(255.0D);
    NameTextField azureTenantIDTextField = new NameTextField(255.0D);
    NameTextField authURLTextField = new NameTextField(255.0D);
    JSLabel appIDTextLabel = new JSLabel();
    JSLabel tenantIDTextLabel = new JSLabel();
    JSLabel azureTenantIDTextLabel = new JSLabel();
    JSLabel authURLLabel = new JSLabel();

    JPasswordField userPasswordTextField = new JPasswordField();
    NameTextField networkMountPathTextField = new NameTextField(255.0D);
    NameTextField proxyTextField = new NameTextField(255.0D);

    CategorizedMediaAgentComboBox mediaAgentComboBox = new CategorizedMediaAgentComboBox();

    SComboBox deviceTypeComboBox = new SComboBox();
    SComboBox authTypeGoogleComboBox = new SComboBox();
    SComboBox authTypeAzureComboBox = new SComboBox();
    SComboBox authTypeAWSComboBox = new SComboBox();

    JPanel theInfoPanel = new JPanel();
    JPanel theNewGoogleBucketPanel = new JPanel();
    JSLabel theNewGoogleStorageTypeLabel = new JSLabel();
    SComboBox theNewGoogleStorageComboBox = new SComboBox();

    JSLabel theGoogleBucketAllRegionsLocationLabel = new JSLabel();
    SComboBox theGoogleBucketAllRegionsLocationComboBox = new SComboBox();

    SComboBox bucketListComboBox = new SComboBox();
    JButton bucketDetectButton = new JButton(CvmmInstStringBank.DETECT.getI18n());
    JButton bucketVerifyButton = new JButton(CvmmInstStringBank.Verify.getI18n());
    SortedComboBoxModel buckeListModel = new SortedComboBoxModel();
    /**
     * Stays null until a bucket list listener is assigned.
     */
    ListCollector theBuckListListener = null;

    JCheckBox proxyCheckBox = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
    /**
     * The proxy panel is tied to proxyCheckBox, so the checkbox must be created before the panel.
     */
    TogglePanel proxyPanel = new TogglePanel(proxyCheckBox);
    NameTextField proxyUserNameTextField = new NameTextField(255.0D);
    NumericTextField proxyPortTextField = new NumericTextField();
    JPasswordField proxyUserPasswordTextField = new JPasswordField();	
    JCheckBox internalURLCheckBox = new JCheckBox();
    JCheckBox regionCheckBox = new JCheckBox();
    NameTextField regionTextField = new NameTextField(255.0D);
    public final String DEFAULT_PASSWORD = "9876543210";

    JSLabel serverLabel = new JSLabel();

    JSLabel userNameLabel = new JSLabel();
    JSLabel userPasswordLabel = new JSLabel();
    JSLabel networkMountPathLabel = new JSLabel();
    JSLabel proxyLabel = new JSLabel();
    JSLabel proxyPortLabel = new JSLabel();
    JSLabel proxyUserNameLabel = new JSLabel();
    JSLabel proxyUserPasswordLabel = new JSLabel();
    JSLabel authTypeLabel = new JSLabel();
    JSLabel authTypeAzureLabel = new JSLabel();
    JSLabel authTypeAWSLabel = new JSLabel();
    JSLabel projectIDLabel = new JSLabel();
    JSLabel serviceAccountEMailLabel = new JSLabel();
    JSLabel p12FilenameLabel = new JSLabel();
    JSLabel tenancyOCIDLabel = new JSLabel();
    JSLabel userOCIDLabel = new JSLabel();
    JSLabel fingerprintLabel = new JSLabel();
    JSLabel compartmentNameLabel = new JSLabel();
    JSLabel pemFilenameLabel = new JSLabel();
    JSLabel awsC2PURLLabel = new JSLabel();
    JSLabel awsCertificateFilenameLabel = new JSLabel();

    JSLabel arnLabel = new JSLabel();
    NameTextField arnTextField = new NameTextField(255.0D);

    JPanel regularContentPanel = new JPanel(new GridBagLayout());
    JPanel advancedContentPanel = new JPanel(new GridBagLayout());

    JSLabel userCredentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());

    /**
     * Resolved once per dialog from the string bank and not re-read afterwards.
     */
    final String sGooglePassphrase = CvmmInstStringBank.CertificatePassword_colon.getI18n();
    private final static int COLUMN_WIDTH = 15;
    protected final JTextField txtLibName = new JTextField(COLUMN_WIDTH);
    private int iAzureOrigCredType = 0;
    boolean bOKPressed = false;
    boolean bConfig = false;

    protected ArrayList<IdNameItem> licensedMAList;
    protected ArrayList<IdNameItem> unlicensedMAList;
    /**
     * Static flag shared by all instances; setting it for one dialog changes it for every other.
     */
    public static boolean editConfig = false;
    private boolean isMediaAgentDeleted = false;

    /**
     * Static, so the library and storage pool chosen in one dialog remain visible to the next one
     * opened.
     */
    protected static IdNameItem libItem = null;
    protected static IdNameItem storagePool = null;

    /**
     * Built with new String, so comparing it with == against another "IAM" string gives false; use
     * equals.
     */
    private final String sIAM = new String("IAM");

    private final Map.Entry<String, String> pUS = Pair.of("us",
            CvmmInstStringBank.United_States.getI18n());
    private final Map.Entry<String, String> pEU = Pair.of("eu",
            CvmmInstStringBank.European_Union.getI18n());
    private final Map.Entry<String, String> pASIA = Pair.of("asia",
            CvmmInstStringBank.Asia.getI18n());
    private final Map.Entry<String, String> pUS_C1 = Pair.of("us-central1",
            CvmmInstStringBank.USA_CENTRAL1.getI18n());
    private final Map.Entry<String, String> pNA_NE1 = Pair.of("northamerica-northeast1",
            CvmmInstStringBank.NORTHAMERICA_NORTHEAST1.getI18n());
    private final Map.Entry<String, String> pNA_NE2 = Pair.of("northamerica-northeast2",
            CvmmInstStringBank.NORTHAMERICA_NORTHEAST2.getI18n());
    private final Map.Entry<String, String> pUS_E1 = Pair.of("us-east1",
            CvmmInstStringBank.USA_EAST1.getI18n());
    private final Map.Entry<String, String> pUS_E4 = Pair.of("us-east4",
            CvmmInstStringBank.USA_EAST4.getI18n());
    private final Map.Entry<String, String> pUS_W1 = Pair.of("us-west1",
            CvmmInstStringBank.USA_WEST1.getI18n());
    private final Map.Entry<String, String> pUS_W2 = Pair.of("us-west2",
            CvmmInstStringBank.USA_WEST2.getI18n());
    private final Map.Entry<String, String> pUS_W3 = Pair.of("us-west3",
            CvmmInstStringBank.USA_WEST3.getI18n());
    private final Map.Entry<String, String> pUS_W4 = Pair.of("us-west4",
            CvmmInstStringBank.USA_WEST4.getI18n());
    private final Map.Entry<String, String> pSA_E1 = Pair.of("southamerica-east1",
            CvmmInstStringBank.SOUTHAMERICA_EAST1.getI18n());
    private final Map.Entry<String, String> pSA_W1 = Pair.of("southamerica-west1",
            CvmmInstStringBank.SOUTHAMERICA_WEST1.getI18n());
    private final Map.Entry<String, String> pEU_C2 = Pair.of("europe-central2",
            CvmmInstStringBank.EUROPE_CENTRAL2.getI18n());
    private final Map.Entry<String, String> pEU_N1 = Pair.of("europe-north1",
            CvmmInstStringBank.EU_NORTH1.getI18n());
    private final Map.Entry<String, String> pEU_W1 = Pair.of("europe-west1",
            CvmmInstStringBank.EU_WEST1.getI18n());
    private final Map.Entry<String, String> pEU_W2 = Pair.of("europe-west2",
            CvmmInstStringBank.EU_WEST2.getI18n());
    private final Map.Entry<String, String> pEU_W3 = Pair.of("europe-west3",
            CvmmInstStringBank.EU_WEST3.getI18n());
    private final Map.Entry<String, String> pEU_W4 = Pair.of("europe-west4",
            CvmmInstStringBank.EU_WEST4.getI18n());
    private final Map.Entry<String, String> pEU_W6 = Pair.of("europe-west6",
            CvmmInstStringBank.EU_WEST6.getI18n());
    private final Map.Entry<String, String> pASIA_E1 = Pair.of("asia-east1",
            CvmmInstStringBank.ASIA_EAST1.getI18n());
    private final Map.Entry<String, String> pASIA_E2 = Pair.of("asia-east2",
            CvmmInstStringBank.ASIA_EAST2.getI18n());
    private final Map.Entry<String, String> pASIA_NE1 = Pair.of("asia-northeast1",
            CvmmInstStringBank.ASIA_NORTHEAST1.getI18n());
    private final Map.Entry<String, String> pASIA_NE2 = Pair.of("asia-northeast2",
            CvmmInstStringBank.ASIA_NORTHEAST2.getI18n());
    private final Map.Entry<String, String> pASIA_NE3 = Pair.of("asia-northeast3",
            CvmmInstStringBank.ASIA_NORTHEAST3.getI18n());
    private final Map.Entry<String, String> pASIA_S1 = Pair.of("asia-south1",
            CvmmInstStringBank.ASIA_SOUTH1.getI18n());
    private final Map.Entry<String, String> pASIA_S2 = Pair.of("asia-south2",
            CvmmInstStringBank.ASIA_SOUTH2.getI18n());
    private final Map.Entry<String, String> pASIA_SE1 = Pair.of("asia-southeast1",
            CvmmInstStringBank.ASIA_SOUTHEAST1.getI18n());
    private final Map.Entry<String, String> pASIA_SE2 = Pair.of("asia-southeast2",
            CvmmInstStringBank.ASIA_SOUTHEAST2.getI18n());
    private final Map.Entry<String, String> pAustralia_SE1 = Pair.of("australia-southeast1",
            CvmmInstStringBank.Australia_SOUTHEAST1.getI18n());
    private final Map.Entry<String, String> pAustralia_SE2 = Pair.of("australia-southeast2",
            CvmmInstStringBank.Australia_SOUTHEAST2.getI18n());
    /**
     * Java runs instance field initializers in declaration order, so the three dual-region entries
     * must stay below the single-region pairs they read; moved above them, getValue() would be
     * called on a null field.
     */
    private final Map.Entry<String, String> pDualAsia = Pair.of("asia1",
            pASIA_NE1.getValue() + " + " + pASIA_NE2.getValue());
    /**
     * The display text joins two region labels, for example the us-central1 label, " + ", then the
     * us-east1 label; only the key "nam4" identifies the entry.
     */
    private final Map.Entry<String, String> pDualUS = Pair.of("nam4",
            pUS_C1.getValue() + " + " + pUS_E1.getValue());
    private final Map.Entry<String, String> pDualEU = Pair.of("eur4",
            pEU_N1.getValue() + " + " + pEU_W4.getValue());

    protected JSLabel mediaAgentNameLabel = new JSLabel();
    private CloudStorageClassPanel storageClassPanel;

    /**
     * Public constants that other classes can read as fixed placeholder user and ID strings for
     * credentials.
     */
    public static final String sDummyUserForCred = new String("__CVCRED__");
    public static final String sDummyIDForCred = new String("__CVCREDID__");
    public static final int iCloudCredentialTypeBase = 100;
    protected static Vector m_controllerData;

    /**
     * Static parent window shared by every instance of this dialog.
     */
    protected static javax.swing.JDialog parent;
    protected boolean useNewProtocol;

    private static String remotehosttitle = CvmmInstStringBank.Add_Remote_Host.getI18n();

    /**
     * Starts at -2 before any writer count is chosen.
     */
    int maxWriterValue = -2;
    protected JRadioButton maxAllowedWriters = new JRadioButton(
            StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
    protected JRadioButton specifyWriters = new JRadioButton(
            DialogStringBank.Allocate_No6_of_Writers7.getI18n());

    /**
     * Holds the two writer radio buttons so that at most one of them is selected.
     */
    protected ButtonGroup buttonGroup = new ButtonGroup();
    JNumericTextField maxSwitchField;
    protected javax.swing.JCheckBox prefrredCB = new javax.swing.JCheckBox(
            StringBank.Preferred_MountPath.getI18n());

    private javax.swing.JCheckBox wanConnectionCB = new javax.swing.JCheckBox(
            CvmmInstStringBank.WAN_CONNENCTION.getI18n());

    /**
     * The access choices are created in a fixed order, Read/Write at position 0 and Read at
     * position 1, so any code that maps accessTypeVal to a position depends on this order.
     */
    protected SComboBox accessComboBox = new SComboBox(
            new Object[] { DialogStringBank.Read26Write.getI18n(),
                    DialogStringBank.Read.getI18n() }, false);
    protected int accessTypeVal = 0;
    protected String access = UTF8String.emptyString;

    // misc index
    private final int DefaultID = 0;
    private static final int OAuthID = 1;
    private static final int IAMID = 1;
    private static final int IAMADID = 1;
    private static final int IAMVMID = 2;
    private static final int IAMADCMID = 3;
    private static final int AssumeRoleID = 2;
    private static final int IAMAssumeRoleID = 3;
    private static final int C2PID = 4;

    /**
     * Per-instance copies of the ID constants start at those values and may differ from them
     * later, so code should read these fields rather than the constants.
     */
    private int iGoogleDefaultIndex = DefaultID;
    private int iAzureDefaultIndex = 0;
    private int iOAuthIndex = OAuthID;
    private int iAWSDefaultIndex = DefaultID;
    private int iIAMIndex = IAMID;
    private int iIAMADIndex = IAMADID;
    private int iIAMVMIndex = IAMVMID;
    private int iIAMADCMIndex = IAMADCMID;
    private int iAssumeRoleIndex = AssumeRoleID;
    private int iIAMAssumeRoleIndex = IAMAssumeRoleID;
    private int iC2PIndex = C2PID;

    private boolean bHpStoreOnce = false;
    private String selectedBucket = "";

    protected boolean showSavedUserCredentials = false;
    protected UserCredentialComboPanel userCredentialComboPanel;
    protected UserCredentialComponentsSupplier userCredentialComponents;
    protected CredentialEntity userCredential = new CredentialEntity();

    private boolean showOldSettingsForGCP;
    protected static boolean isMAVersionGreaterThanFR28;

    /**
     * Builds a combo item whose key is the region code and whose text shows the label followed by
     * the code, so ("us-east1", "East") gives key "us-east1" and text "East (us-east1)".
     */
    public static NameNameItem GetGoogleRegionString(Map.Entry<String, String> e) {
        return new NameNameItem(e.getKey(), e.getValue() + " (" + e.getKey() + ")");
    }

    // Only the two entity types 14 and 5 show the internal URL option
    public static boolean ShowIntenalURL(int filteredGENum) {
        return (14 == filteredGENum
                || 5 == filteredGENum);
    }

    public AddRemoteHostDialog(MMDDDeviceNode node



            , boolean bConfig, String title) {
        // Passes null for the third and fifth arguments of the fuller constructor, so that
        // constructor must handle those values being absent.
        this(node, bConfig, null, title, null);
    }


}
