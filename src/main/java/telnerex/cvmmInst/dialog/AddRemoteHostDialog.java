/*
 * Builds and runs a modal Swing dialog that adds or edits a cloud or remote-host mount path for a
 * media-management device. The static factory methods first set shared static state (library item,
 * storage pool, edit flag, controller data and path list) and then construct the dialog. The
 * constructor lays out the access, storage-class, proxy and advanced controls according to the
 * device type. Combo and button events go through actionPerformed to per-type handlers that show,
 * hide and relabel fields and reload saved-credential choices. On OK the inputs are checked and
 * packed into a "host//user!!proxy@proxyuser" string, then sent by one of three paths: a library
 * configuration request, a local mount-path table update, or a network-sharing-folder request
 * whose answer arrives through update(). dispose clears the static add and edit state so the next
 * factory call starts fresh.
 */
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
import telnerex.components.Utilities;
import telnerex.controlpanel.CredentialInfo;
import telnerex.controlpanel.UserCredentialsManagerServiceProvider;
import telnerex.cte.component.LayoutUtils;
import telnerex.cte.component.NumericDocument;
import telnerex.cte.util.ObjectCache;
import telnerex.cvmmInst.treenode.MMMediaAgentNode;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.dialog.DynamicMountPathDetailDialog;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.App.CredentialType;
import telnerex.msgs.App.ListPropertyLevels;
import telnerex.net.GUIMessage;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.List;
import javax.swing.BorderFactory;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import telnerex.cvmmInst.net.GUIMMServer;
import telnerex.sys.CommCellRuntimeContext;
import telnerex.sys.RuntimeContext;
import javax.swing.event.ListSelectionEvent;
import telnerex.cte.component.dock.IContext;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.msgs.App.GetMetallicStorageInfoResp;
import telnerex.msgs.CvEntities.LibraryEntity;
import telnerex.msgs.CvEntities.StoragePoolEntity;
import javax.swing.JComponent;
import telnerex.ida.idas.IdasStringBank;
import telnerex.components.IdDisplayNameNameItem;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.msgs.EVGui.IdName;
import telnerex.msgs.EVGui.MMDevicePathInfo;
import telnerex.net.DeviceControllerPathItem;
import java.io.UnsupportedEncodingException;
import javax.swing.SwingUtilities;
import telnerex.cte.util.Logger;
import telnerex.msgs.EVGui.ConfigureStorageLibraryReq;
import telnerex.msgs.EVGui.GenericResp;
import telnerex.msgs.EVGui.StorageLibraryInfo;
import telnerex.net.GUIMessageIterator;
import telnerex.net.XMLServerObject;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.Observable;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import java.awt.Dimension;

public class AddRemoteHostDialog extends PDialog implements ActionListener, ListSelectionListener,
            ListCollectorListener, BrowseString, NetBrowseString, ObserverEx
{
    /**
     * Device being added or edited; getContext delegates to it, and in edit mode many methods read
     * its device type instead of the device-type combo selection.
     */
    MMDDDeviceNode deviceNode;
    /**
     * Shared data of the edited mount path, set by the edit factory; its alias id is sent as the
     * device alias on verify and as the device id in saveCloudforEdit.
     */
    static SharedMountPathData m_deviceData;
    /**
     * Mount path being edited, set by the edit factory. A metallic device with a path gets
     * CreateMetallicCloudDialog, and types 300 and 58 get AddDataDomainBoostDialog. On OK, a
     * library whose isCloudStorage is true asks for confirmation before the path text changes.
     */
    private static MountPathNode mPathNode = null;
    /**
     * Path records appended by saveCloudforEdit, one per successful edit save, which the caller
     * reads through getDevicePathInfoList.
     */
    private Vector devicePathInfoList = new Vector();

    /**
     * Controller path entries handed in by the edit factory; the same vector object is kept, so
     * changes show up for the caller. setCurrentlyUsedCredential copies a credential from it, and
     * saveCloudforEdit removes the edited media agent's entry and appends a rebuilt one.
     */
    private static Vector originalDevicePaths = new Vector();

    /**
     * Host name; its trimmed text starts every login string, and any storage-class, Google
     * location or internal-URL suffix is appended to it.
     */
    NameTextField serverTextField = new NameTextField(255.0D);
    // Text
    NameTextField userNameTextField = new NameTextField(255.0D);
    /**
     * With the e-mail and key-file fields below, joined as "project|-|email|-|file" for the older
     * Google service-account user string that isSendUsernameOldwayForGoogle selects.
     */
    NameTextField projectIDTextField = new NameTextField(255.0D);
    NameTextField serviceAccountEMailTextField = new NameTextField(255.0D);
    NameTextField p12FilenameTextField = new NameTextField(255.0D);
    /**
     * Tenancy, user, fingerprint and key-file fields join the compartment name in the five-part
     * string of getUsernameForOracle, but only while they are visible, which
     * hideControlsForOracleCloud ties to media agents not newer than 28.
     */
    NameTextField tenancyOCIDTextField = new NameTextField(255.0D);
    NameTextField userOCIDTextField = new NameTextField(255.0D);
    NameTextField fingerprintTextField = new NameTextField(255.0D);
    NameTextField compartmentNameTextField = new NameTextField(255.0D);
    NameTextField pemFilenameTextField = new NameTextField(255.0D);
    /**
     * C2S URL; with the certificate file below it forms the "url|-|file" user part when AWS auth
     * id 4 is selected. An edited two-part AWS string that does not start with "arn:aws" is read
     * back into these two fields.
     */
    NameTextField awsC2PURLTextField = new NameTextField(255.0D);
    NameTextField awsCertificateFilenameTextField = new NameTextField(255.0D);

    /**
     * Application id; with the Azure tenant id below it is appended as "user|-|app|-|tenant" for
     * Azure auth id 1, and a three-part stored Azure string fills them back on edit.
     */
    NameTextField appIDTextField = new NameTextField(255.0D);
    /**
     * Tenant id for device type 33; it is appended with the authentication URL as
     * "user|-|tenant|-|url", and an edited type-33 string is split back into the user, tenant and
     * URL fields.
     */
    NameTextField tenantIDTextField = new NameTextField(255.0D);
    NameTextField azureTenantIDTextField = new NameTextField(255.0D);
    NameTextField authURLTextField = new NameTextField(255.0D);
    JSLabel appIDTextLabel = new JSLabel();
    JSLabel tenantIDTextLabel = new JSLabel();
    JSLabel azureTenantIDTextLabel = new JSLabel();
    JSLabel authURLLabel = new JSLabel();

    /**
     * In edit mode deviceTypeChangeAction fills this with the placeholder text unless IAM access
     * was detected. The save and verify paths compare against the same text and skip or null the
     * password when it is unchanged, so an untouched field sends no new password.
     */
    JPasswordField userPasswordTextField = new JPasswordField();
    /**
     * Bucket or mount-path text. It is used when editing and when adding types 300 or 58; other
     * additions take the bucket from bucketListComboBox.
     */
    NameTextField networkMountPathTextField = new NameTextField(255.0D);
    NameTextField proxyTextField = new NameTextField(255.0D);

    /**
     * Media agents grouped as licensed, then unlicensed, each group led by a header item with id
     * -1 (see getLicensedMAList). OK stays disabled until a real agent is selected.
     */
    CategorizedMediaAgentComboBox mediaAgentComboBox = new CategorizedMediaAgentComboBox();

    // Combo
    SComboBox deviceTypeComboBox = new SComboBox();
    /**
     * Google authentication, where id 0 is the key pair and id 1 the service account.
     * isGoogleServiceAccount tests for id 1, and getCredentialType returns the service-account
     * credential type for it.
     */
    SComboBox authTypeGoogleComboBox = new SComboBox();
    // For Azure
    SComboBox authTypeAzureComboBox = new SComboBox();
    //For AWS
    SComboBox authTypeAWSComboBox = new SComboBox();

    // Panel
    JPanel theInfoPanel = new JPanel();
    /**
     * Holds the storage class and location for a new Google bucket. It is visible only while
     * adding types 19 or 20, and its selections become the "#" suffix of the host.
     */
    JPanel theNewGoogleBucketPanel = new JPanel();
    JSLabel theNewGoogleStorageTypeLabel = new JSLabel();
    /**
     * Storage id for a new Google bucket; the selected id is written right after "#" in the host
     * string.
     */
    SComboBox theNewGoogleStorageComboBox = new SComboBox();

    JSLabel theGoogleBucketAllRegionsLocationLabel = new JSLabel();
    /**
     * Location choice; the key of the selected pair follows the storage id, so "us" with storage
     * id 2 gives "#2us".
     */
    SComboBox theGoogleBucketAllRegionsLocationComboBox = new SComboBox();

    /**
     * Bucket chooser for additions. It is cleared and refilled from each detect result, and it is
     * editable except in the StoreOnce case, so a bucket name can also be typed.
     */
    SComboBox bucketListComboBox = new SComboBox();
    JButton bucketDetectButton = new JButton(CvmmInstStringBank.DETECT.getI18n());
    JButton bucketVerifyButton = new JButton(CvmmInstStringBank.Verify.getI18n());
    SortedComboBoxModel buckeListModel = new SortedComboBoxModel();
    /**
     * Collector for the latest detect request's bucket list; a new one is made on every detect,
     * and receivedEndOfList compares against it to tell the bucket list apart from other lists.
     */
    ListCollector theBuckListListener = null;

    JCheckBox proxyCheckBox = new JCheckBox(CvmmInstStringBank.PROXY_SERVER.getI18n());
    /**
     * Proxy fields sit in this panel under proxyCheckBox. Every save path adds the "!!proxy@user"
     * part only when the box is selected, and deviceTypeChangeAction selects it when a stored
     * string has a "!!" part.
     */
    TogglePanel proxyPanel = new TogglePanel(proxyCheckBox);
    NameTextField proxyUserNameTextField = new NameTextField(255.0D);
    /**
     * Port limited to 0..65535 and allowed to be empty; an empty port leaves ":port" out of the
     * proxy part.
     */
    NumericTextField proxyPortTextField = new NumericTextField();
    JPasswordField proxyUserPasswordTextField = new JPasswordField();	
    /**
     * For the types ShowIntenalURL accepts, selection adds "+" right after the "@" host suffix;
     * deviceTypeChangeAction sets its text per type.
     */
    JCheckBox internalURLCheckBox = new JCheckBox();
    /**
     * Region option for the same types; its text follows the "+", so internal URL plus region "r1"
     * gives "srv@+r1". OK refuses a selected box with empty region text.
     */
    JCheckBox regionCheckBox = new JCheckBox();
    /**
     * Enabled only while regionCheckBox is selected; the constructor, actionPerformed and the edit
     * parse keep the two in step.
     */
    NameTextField regionTextField = new NameTextField(255.0D);
    /**
     * Same text as the literal placeholder that edit mode writes into the password fields and that
     * the save and verify paths compare against.
     */
    public final String DEFAULT_PASSWORD = "9876543210";

    JSLabel serverLabel = new JSLabel();

    // labels whose text changes with the device type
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

    /**
     * Label of the saved-credential row; toggleFieldsVisiblity shows or hides it together with
     * userCredentialComboPanel.
     */
    JSLabel userCredentialLabel = new JSLabel(Dialog2StringBank.Credential.getI18n());

    /**
     * Label text put on the password row for a Google service account and for Oracle types 26 and
     * 28.
     */
    final String sGooglePassphrase = CvmmInstStringBank.CertificatePassword_colon.getI18n();
    private final static int COLUMN_WIDTH = 15;
    /**
     * Library name, sent by saveCloud when no existing library item is given. It is filled and
     * locked when adding to an existing library, or when a library name is passed, in which case
     * it gets the name plus "Library".
     */
    protected final JTextField txtLibName = new JTextField(COLUMN_WIDTH);
    /**
     * Credential type captured the first time credentials are reloaded; it is 0 before that. When
     * a later type differs, the credential GUI is repopulated with no selection, and on edit the
     * original credential entity is reused only while the type matches.
     */
    private int iAzureOrigCredType = 0;
    /**
     * Blocks a second submit. It is set just before saving, and cleared when a save fails, when
     * the edit confirmation is declined, or after update() has read a response.
     */
    boolean bOKPressed = false;
    /**
     * Chooses operation code 16 rather than 1 for the network-sharing-folder request; update()
     * accepts either as the add result.
     */
    boolean bConfig = false;

    // [ initialized members
    protected ArrayList<IdNameItem> licensedMAList;
    protected ArrayList<IdNameItem> unlicensedMAList;
    /**
     * Static edit flag, set by createNewRemoteHostDialogforEdit and cleared only in dispose; a
     * dialog built before that dispose runs starts in edit mode.
     */
    public static boolean editConfig = false;
    /**
     * True when the stored login string (controller data index 2) is empty. Then no credential key
     * reload is requested, and toggleFieldsVisiblity skips the impersonation setup.
     */
    private boolean isMediaAgentDeleted = false;

    /**
     * Existing library a path is added to, set by the add factories. Null means a new library, and
     * saveCloud then sends the typed name with operation 1 instead of 4. It is static and reset in
     * dispose.
     */
    protected static IdNameItem libItem = null;
    /**
     * Pool refreshed through refreshStoragePoolNode after a successful saveCloud; when it is null,
     * the libraries list is reloaded instead.
     */
    protected static IdNameItem storagePool = null;

    /**
     * Marker for IAM-style access. It is sent as the user name or as a "|-|" part, and compared
     * against when an edited string is parsed.
     */
    private final String sIAM = new String("IAM");

    /**
     * Each Google location is a key and display-text pair. The key follows the storage id in the
     * host suffix, and the display text names the entry in the location combo.
     */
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
     * Dual-region entries join the texts of their two member regions with " + ", so "nam4" shows
     * the us-central1 text plus the us-east1 text.
     */
    private final Map.Entry<String, String> pDualAsia = Pair.of("asia1",
            pASIA_NE1.getValue() + " + " + pASIA_NE2.getValue());
    private final Map.Entry<String, String> pDualUS = Pair.of("nam4",
            pUS_C1.getValue() + " + " + pUS_E1.getValue());
    private final Map.Entry<String, String> pDualEU = Pair.of("eur4",
            pEU_N1.getValue() + " + " + pEU_W4.getValue());

    /**
     * Shows the media agent fixed by the edited path, read from controller data index 0; edit mode
     * puts this label in the layout instead of the media-agent combo.
     */
    protected JSLabel mediaAgentNameLabel = new JSLabel();
    /**
     * Built only by initStorageClass inside the access-information branch of the constructor.
     * deviceTypeChangeAction, googleAuthTypeChangeAction and the save paths call it directly, so
     * they depend on that branch having run.
     */
    private CloudStorageClassPanel storageClassPanel;

    /**
     * User name sent when a valid saved credential is selected in place of typed keys; the
     * credential id travels separately.
     */
    public static final String sDummyUserForCred = new String("__CVCRED__");
    /**
     * Placeholder sent as the whole user string or as a "|-|" part when a saved credential
     * replaces Oracle keys, Google service-account details or Azure keys.
     */
    public static final String sDummyIDForCred = new String("__CVCREDID__");
    /**
     * Same value that getCredentialType adds to a device type to form its credential type.
     */
    public static final int iCloudCredentialTypeBase = 100;
    // [ static members
    protected static Vector m_controllerData;

    /**
     * Dialog that opened the edit, set by the edit factory. saveCloudforEdit casts it to
     * DynamicMountPathDetailDialog to reload its table, and the access listener asks it whether
     * device access is read-only.
     */
    protected static javax.swing.JDialog parent;
    /**
     * True when a media-agent list was passed to the constructor. OK then saves through saveCloud,
     * and cloudOperation does not set the status message of CVMMInstDialog.
     */
    protected boolean useNewProtocol;

    private static String remotehosttitle = CvmmInstStringBank.Add_Remote_Host.getI18n();

    /**
     * Holds -2 until edit mode parses the writer count. After that, -1 means maximum, 0 means
     * read-only or not applicable, and a positive number is a set count; saveCloudforEdit writes
     * the final value into the rebuilt path item.
     */
    int maxWriterValue = -2;
    protected JRadioButton maxAllowedWriters = new JRadioButton(
            StringBank.MAXIMUM_ALLOWED_WRITERS_1.getI18n());
    protected JRadioButton specifyWriters = new JRadioButton(
            DialogStringBank.Allocate_No6_of_Writers7.getI18n());

    protected ButtonGroup buttonGroup = new ButtonGroup();
    /**
     * Writer count limited to 1..999 by its document. It is created only in the edit advanced-tab
     * branch, and saveCloudforEdit reads it only when specifyWriters is chosen.
     */
    JNumericTextField maxSwitchField;
    /**
     * Preferred mount path flag, kept in bit 8 of the access type; it is read from that bit on
     * edit and written back by saveCloudforEdit.
     */
    protected javax.swing.JCheckBox prefrredCB = new javax.swing.JCheckBox(
            StringBank.Preferred_MountPath.getI18n());

    /**
     * WAN connection flag, kept in bit 0x100 (256) of the access type; it is added to the layout
     * only in the StoreOnce case.
     */
    private javax.swing.JCheckBox wanConnectionCB = new javax.swing.JCheckBox(
            CvmmInstStringBank.WAN_CONNENCTION.getI18n());

    /**
     * Access choice; saveCloudforEdit maps read/write to access type 6 and read to 4, and only
     * read/write shows the writer panel.
     */
    protected SComboBox accessComboBox = new SComboBox(
            new Object[] { DialogStringBank.Read26Write.getI18n(),
                    DialogStringBank.Read.getI18n() }, false);
    /**
     * Access value from controller data index 3; its bits preload the preferred and WAN boxes.
     */
    protected int accessTypeVal = 0;
    protected String access = UTF8String.emptyString;

    // misc index
    private final int DefaultID = 0;
    /**
     * Starting positions of the authentication ids in their combos. The index fields below start
     * from these and are overwritten with the real positions once each model is built.
     */
    private static final int OAuthID = 1;
    private static final int IAMID = 1;
    private static final int IAMADID = 1;
    private static final int IAMVMID = 2;
    private static final int IAMADCMID = 3;
    private static final int AssumeRoleID = 2;
    private static final int IAMAssumeRoleID = 3;
    private static final int C2PID = 4;

    /**
     * Position of Google id 0 in its combo, found by scanning the model; deviceTypeChangeAction
     * picks between this and iOAuthIndex.
     */
    private int iGoogleDefaultIndex = DefaultID;
    // [ combo box indexes of the Azure authentication types
    private int iAzureDefaultIndex = 0;
    /**
     * Position of Google id 1, the service account, in its combo.
     */
    private int iOAuthIndex = OAuthID;
    /**
     * Positions of AWS ids 0 to 4; deviceTypeChangeAction chooses among them from what the edited
     * string shows.
     */
    private int iAWSDefaultIndex = DefaultID;
    private int iIAMIndex = IAMID;
    private int iIAMADIndex = IAMADID;
    private int iIAMVMIndex = IAMVMID;
    private int iIAMADCMIndex = IAMADCMID;
    private int iAssumeRoleIndex = AssumeRoleID;
    private int iIAMAssumeRoleIndex = IAMAssumeRoleID;
    private int iC2PIndex = C2PID;

    /**
     * True for device type 59. It fixes the device type for saves, changes titles, hides the proxy
     * panel on additions and leaves most combo listeners unattached.
     */
    private boolean bHpStoreOnce = false;
    /**
     * Bucket that was selected or typed when detect was pressed, or empty if none;
     * receivedEndOfList reselects it when the returned list holds the same name.
     */
    private String selectedBucket = "";

    /**
     * Taken from Utilities.isCloudLibUserCredentialsEnabled in the access-information branch. When
     * true, a saved credential can replace typed keys, and many fields change visibility and
     * validation.
     */
    protected boolean showSavedUserCredentials = false;
    /**
     * Saved-credential chooser; its selected IdNameItem counts as a real credential only when
     * isCredentialIdValid accepts the id.
     */
    protected UserCredentialComboPanel userCredentialComboPanel;
    protected UserCredentialComponentsSupplier userCredentialComponents;
    /**
     * Credential of the edited path, copied from originalDevicePaths. Its id is the edit-mode test
     * in isMAversionGreaterThan28 and decides whether the credential key is reloaded.
     */
    protected CredentialEntity userCredential = new CredentialEntity();

    /**
     * Set when an edited type-19 path stores the three-part project, e-mail and key-file string,
     * so googleAuthTypeChangeAction keeps those fields shown on edit.
     */
    private boolean showOldSettingsForGCP;
    /**
     * Static so that canHideCredential can read it. It is recomputed from isMAversionGreaterThan28
     * when an edit opens and on media-agent and device-type changes, and
     * setIsCredApplicableForOracleCloud can set it from outside.
     */
    protected static boolean isMAVersionGreaterThanFR28;

    /**
     * Builds a location entry whose text ends with the key in brackets, so key "us-east1" with
     * text T shows as "T (us-east1)".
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
        // Shortcut with no media-agent list and no library name. useNewProtocol is then false, so
        // the media agents come from the selection in CVMMInstDialog and OK uses the
        // network-sharing-folder request.
        this(node, bConfig, null, title, null);
    }



	/**
	* Invoke to construct an AddRemoteHostDialog.
	*
	* @param deviceNode The device that needs to be modified.
	* @param bConfig the true for configuration mode
	* @param mediaattached List of attached media agents
	*/
	public AddRemoteHostDialog(MMDDDeviceNode deviceNode, boolean bConfig, List<IdNameItem> mediaattached, String title, String libraryName)
	{
		// The layout is built in a fixed order: edit-only state first, then the name, device and
		// media-agent rows, then the access, storage-class and proxy panels, the advanced tab and
		// the listeners. deviceTypeChangeAction and toggleFieldsVisiblity run last, so visibility
		// reflects every field before pack.
		super(deviceNode, BaseFrame.instance(), title, true);
		
		// Device type 59 is the case the rest of the class calls StoreOnce.
		bHpStoreOnce = (59 == deviceNode.getDeviceType());
		this.deviceNode = deviceNode;
		
		boolean bReloadCredentialKey = false;
		// No static library item means a new library; edit mode sets this to false below.
		boolean bNewLibMode = (libItem == null);
		
		//First create the UserCredentialComboPanel
		CredentialInfo userCredentialInfo = new CredentialInfo();
		userCredentialInfo.setFromCredentialManager(true);
		userCredentialComboPanel = new UserCredentialComboPanel(userCredentialInfo);
		
		// Filled by addMediaAgentToList before getComboModel merges both lists into the
		// media-agent combo.
		licensedMAList = new ArrayList<>();
		unlicensedMAList = new ArrayList<>();

		// Edit mode loads the path's saved credential first, because isMAversionGreaterThan28
		// below reads only that credential's id in edit mode.
		if (editConfig)
		{
			// Edit
			setTitle(StringBank.Edit_Remote_Host.getI18n());
			setCurrentlyUsedCredential();
			addUserCredentialActionListener();
			// Controller data index 2 is the stored login string; an empty one marks the media
			// agent as deleted.
			setIsMediaAgentDeleted(((String)m_controllerData.get(2)).length() == 0);
			// The credential key is reloaded only when the path has no saved credential and its
			// media agent still exists.
			bReloadCredentialKey = (userCredential.getCredentialId() == 0) && !this.IsMediaAgentDeleted();
			bNewLibMode = false;
			isMAVersionGreaterThanFR28 = isMAversionGreaterThan28();
		}

		if (bHpStoreOnce)
		{
			setTitle( editConfig ? CvmmInstStringBank.Edit_HP_StoreOnce_Storage.getI18n() : CvmmInstStringBank.Add_HP_StoreOnce_Storage.getI18n());
		}
			
		// A passed media-agent list selects the saveCloud path on OK and also supplies the combo
		// entries.
		useNewProtocol = (mediaattached != null);
		this.bConfig = bConfig;
		regularContentPanel.setLayout(new java.awt.GridBagLayout());
		advancedContentPanel.setLayout(new java.awt.GridBagLayout());
		tabbedPane.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		regularContentPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		advancedContentPanel.setBorder(BorderFactory.createEmptyBorder(0,10,10,10));
		tabbedPane.addTab(StringBank.GENERAL.getI18n(), regularContentPanel);

		java.awt.GridBagConstraints gBC = new java.awt.GridBagConstraints();
		java.awt.Dimension comboBoxSize = new java.awt.Dimension(180, 24);
		// Type 2 is the starting type. An add with an unset device type keeps it for the labels
		// and the storage-class panel, even though the type combo preselects type 3;
		// deviceTypeChangeAction later relabels from the combo.
		int deviceType = 2;

		// bound the size of the popup list
		deviceTypeComboBox.setMaximumRowCount(40);
		mediaAgentComboBox.setMaximumRowCount(20);
		theNewGoogleStorageComboBox.setMaximumRowCount(20);
		authTypeAWSComboBox.setMaximumRowCount(10);
		theGoogleBucketAllRegionsLocationComboBox.setMaximumRowCount(20);
		bucketListComboBox.setMaximumRowCount(20);

		// -------------------------------
		// show remote host details
		// -------------------------------
		if( !editConfig )
		{
			JSLabel deviceNameLabel = new JSLabel(StringBank.DEVICE_NAME_1.getI18n());
			JSLabel deviceIDLabel = new JSLabel(deviceNode.getDeviceName());

			if(useNewProtocol)
			{
					// The library-name row appears only on the saveCloud path; it is locked when
					// the path goes into an existing library.
					addRow(regularContentPanel, gBC, (new JSLabel(StringBank.NAME_1.getI18n())), txtLibName, 10);
					if(libItem != null)
					{
						setTitle(StringBank.ADD_MOUNT_PATH_1.getI18n());
						txtLibName.setText(libItem.getName());
						txtLibName.setEnabled(false);
					}
					else if(libraryName != null)
					{
						txtLibName.setText( libraryName + "Library" );
						txtLibName.setEnabled(false);
					}
			}

			addRow(regularContentPanel, gBC, deviceNameLabel, deviceIDLabel, 	10);

			deviceType = 2;
			// An unset type (-1) lets the user choose from the node's type model, starting at type
			// 3; a fixed type is shown as a label.
			if( -1 == deviceNode.getDeviceType() )
			{
				deviceTypeComboBox.setPreferredSize(comboBoxSize);
				JSLabel serverTypeLabel = new JSLabel(CvmmInstStringBank.SERVER_TYPE.getI18n());
				addRow(regularContentPanel, gBC, serverTypeLabel, deviceTypeComboBox, 10);
				SortedComboBoxModel comboModel = deviceNode.GetTypeModel();
				deviceTypeComboBox.setModel(comboModel);
				deviceTypeComboBox.setSelectedItem(new IdNameItem( 3, MMDDDeviceNode.getDeviceTypeString( 3 ) ) );
			}
			else
			{
				deviceType = deviceNode.getDeviceType();
				JSLabel hostType = new JSLabel(MMDDDeviceNode.getDeviceTypeString(deviceType));
				JSLabel libTypeLabel = new JSLabel(CvmmInstStringBank.HOST_TYPE.getI18n());
				addRow(regularContentPanel, gBC, libTypeLabel, hostType, 10);
			}


			// Media Agents
			if( !deviceNode.isMetallicStorage() )
			mediaAgentComboBox.setPreferredSize(comboBoxSize);

			JSLabel mediaAgentLabel = new JSLabel(StringBank.MEDIA_AGENT2.getI18n());
			addRow(regularContentPanel, gBC, mediaAgentLabel, mediaAgentComboBox, 10);

			if( mediaattached == null )
			{
				// Without a passed list, the candidates are the media agents selected in
				// CVMMInstDialog, kept only when their version is 13 or higher, they are not
				// NetWare and they are not already attached to the device.
				ArrayList<MMMediaAgentNode> arrSelAgents = (ArrayList<MMMediaAgentNode>) ((CVMMInstDialog)CVMMInstDialog.instance(getContext())).getRootNode().getSelectedMediaAgents();
				for (MMMediaAgentNode maNode : arrSelAgents)
				{
					// Add only v13 MAs
					MediaAgentNode mediaNode = MediaAgentsNode.instance(getContext()).getMediaAgentById(maNode.getId());
					if( mediaNode.getVersionID() >= 13 && ( !GUIMessage.isNetwareOS(maNode.getOSType()) && deviceNode.findMediaAgent(maNode.getIdNameItem().getName(),false) == false ) )
					{
						addMediaAgentToList( mediaNode, maNode.getIdNameItem() );
					}	
				}
				// Nothing is preselected, so mediaAgentChangeAction keeps OK disabled until the
				// user picks an agent.
				mediaAgentComboBox.setModel(this.getComboModel());
				mediaAgentComboBox.setSelectedItem(null);
			}
			else
			{
				// A media agent cached under this key is preselected when it is in the passed
				// list; otherwise nothing is selected.
				MediaAgentNode defaultMANode =  (MediaAgentNode) ObjectCache.get("DEFAULT_MA_FOR_REMOTE_HOST_DIALOG");
				IdNameItem defaultMA = null;

				for (IdNameItem ma : mediaattached)
				{
					addMediaAgentToList( MediaAgentsNode.instance(getContext()).getMediaAgentById(ma.getId()), ma);
					
					if( defaultMANode != null && defaultMANode.getIdNameItem().equals(ma) )
					{
						defaultMA = ma;
					}	
				}
				mediaAgentComboBox.setModel(this.getComboModel());
				if( defaultMA != null )
				{
					mediaAgentComboBox.setSelectedItem(defaultMA);
				}
				else{
					mediaAgentComboBox.setSelectedItem(null);
				}
			}
			// Headers have id -1, and choosing one moves the selection to the next row. Each
			// header sits at the top of a non-empty group, so the next row is a media agent.
			mediaAgentComboBox.addItemListener(new ItemListener(){
				public void itemStateChanged(ItemEvent e){
					if(((IdNameItem)mediaAgentComboBox.getSelectedItem()).getId() < 0){
						mediaAgentComboBox.setSelectedIndex(mediaAgentComboBox.getSelectedIndex()+1);
					}
				} // end of itemStateChanged
			});

		}
		else
		{
			// Edit mode shows the type and the fixed media agent as labels instead of combos.
			deviceType = deviceNode.getDeviceType();

			JSLabel hostType = new JSLabel(MMDDDeviceNode.getDeviceTypeString(deviceType));
			JSLabel libTypeLabel = new JSLabel(CvmmInstStringBank.HOST_TYPE.getI18n());
			addRow(regularContentPanel, gBC, libTypeLabel, hostType, 10);

			String MAName = ((IdNameItem)m_controllerData.get(0)).getName();
			mediaAgentNameLabel.setText(MAName);

			deviceType = deviceNode.getDeviceType();
			// Setting -1 makes the access-information block below run for an edit as it does for
			// an unset add; the edit advanced-tab block restores the real type.
			deviceNode.setDeviceType(-1);
			addRow(regularContentPanel, gBC, new JSLabel(StringBank.MEDIA_AGENT2.getI18n()), mediaAgentNameLabel, 10);
		}

		// Term strings for the type: index 0 is the user label, 1 the password label, 3 the bucket
		// label and 4 the default host text.
		String [] foo = MMDDDeviceNode.getRemoteHostTermString(deviceType);
		String LABEL_USERNAME = foo[0];
		String LABEL_PASSWORD = foo[1];
		String LABEL_NETWORKMOUNTPATH = foo[3];
		String LABEL_SERVER = foo[4];
		
		String LABEL_PROJECT_ID = CvmmInstStringBank.Project_ID.getI18n();
		String LABEL_SERVICE_ACCOUNT_EMAIL = CvmmInstStringBank.Service_Account_EMail.getI18n();
		String LABEL_P12_FILENAME = CvmmInstStringBank.P12_Key_Filename.getI18n();
		
		String LABEL_ARN_ROLE = CvmmInstStringBank.ARN_ROLE.getI18n();
		
		CredentialType credentialType = null;
		// The credential type is preset only when editing or adding to an existing library; a new
		// library starts with none.
		if (editConfig || libItem != null)
		{
			credentialType = CredentialType.getEnumByValue(getCredentialType(getDeviceType()));
		}
		// The supplier gets the preset type (possibly null), the type derived from the current
		// device and whether to reload the credential key.
		userCredentialComponents = new UserCredentialComponentsSupplier(userCredentialComboPanel, credentialType, bNewLibMode, CredentialType.getEnumByValue(getCredentialType(getDeviceType())),bReloadCredentialKey);
		
		// Show the access information panel
		if( -1 == deviceNode.getDeviceType() || bHpStoreOnce )
		{
			// The access panel is built for an unset type, which the add factory sets and edit
			// mode forces above, and for StoreOnce; other fixed types get only the rows above.
			theInfoPanel = new JPanel( new java.awt.GridBagLayout());
	
			//whether saved user credentials are enabled
	        showSavedUserCredentials = Utilities.isCloudLibUserCredentialsEnabled();
			        
	      	theInfoPanel.setBorder( new TitledBorder( CvmmInstStringBank.Access_Information.getI18n() ) ) ;

			theNewGoogleBucketPanel = new JPanel(new GridBagLayout());
			theNewGoogleBucketPanel.setBorder(new TitledBorder(CvmmInstStringBank.Storage_Class_Location_Settings.getI18n()));
			
			// Google authentication offers id 0 (key pair) and id 1 (service account).
			SortedComboBoxModel theTheNewGoogleBucketAuthModel = new SortedComboBoxModel();
			theTheNewGoogleBucketAuthModel.addElement(new IdNameItem(0, CvmmInstStringBank.Access_Secret_Key.getI18n()) );
			theTheNewGoogleBucketAuthModel.addElement(new IdNameItem(1, CvmmInstStringBank.OAuth_Service_Account.getI18n()) );
			authTypeGoogleComboBox.setModel( theTheNewGoogleBucketAuthModel );
			
			//get the default index for google 
			for( int i = 0; i < authTypeGoogleComboBox.getItemCount(); i++ )
			{
				// The position of each id is read back from the model instead of assumed from
				// insertion order; deviceTypeChangeAction selects entries by these positions.
				IdNameItem theItem = (IdNameItem)authTypeGoogleComboBox.getItemAt(i);
				
				if( 0 == theItem.getId() )
					iGoogleDefaultIndex = i;
				else if( 1 == theItem.getId() )
					iOAuthIndex = i;
			}
			authTypeGoogleComboBox.setSelectedIndex(iGoogleDefaultIndex);
			
			authTypeLabel.setText(CvmmInstStringBank.Authentication.getI18n());
			authTypeGoogleComboBox.setPreferredSize( comboBoxSize );
			
			// add Azure authentication
			populateAzureAuthenticationModel(false);

			// The Azure model is first built without the AD entry (id 1); an edited three-part
			// Azure string rebuilds it with that entry.
			authTypeAzureComboBox.setSelectedIndex(iAzureDefaultIndex);
			authTypeAzureLabel.setText(CvmmInstStringBank.Authentication.getI18n());
			authTypeAzureComboBox.setPreferredSize( comboBoxSize );

			
			//add AWS authentication
			SortedComboBoxModel theAWSAuthModel = new SortedComboBoxModel();
			// AWS authentication ids, by their labels, are 0 key pair, 1 IAM role, 2 assume role,
			// 3 IAM assume role and 4 C2S portal; the ids, not the positions, drive every save
			// path.
			theAWSAuthModel.addElement(new IdNameItem(0, CvmmInstStringBank.Use_Access_Secret_Keys.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(1, CvmmInstStringBank.Use_AWS_IAM_Role_Policy.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(2, CvmmInstStringBank.Use_Assume_Role_Policy.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(3, CvmmInstStringBank.Use_IAM_Assume_Role_Policy.getI18n()));
			theAWSAuthModel.addElement(new IdNameItem(4, CvmmInstStringBank.Use_C2S_Access_Portal.getI18n()));
			authTypeAWSComboBox.setModel( theAWSAuthModel );
			
			//get the default index for aws
			for( int i = 0; i < authTypeAWSComboBox.getItemCount(); i++ )
			{
				IdNameItem theItem = (IdNameItem)authTypeAWSComboBox.getItemAt(i);
				
				if( 0 == theItem.getId() )
					iAWSDefaultIndex = i;
				else if(1 == theItem.getId() )
					iIAMIndex = i;
				else if(2 == theItem.getId() )
					iAssumeRoleIndex = i;
				else if(3 == theItem.getId() )
					iIAMAssumeRoleIndex = i;
				else if(4 == theItem.getId() )
					iC2PIndex = i;
			}
			
			authTypeAWSComboBox.setSelectedIndex(iAWSDefaultIndex);
			
			authTypeAWSLabel.setText(CvmmInstStringBank.Authentication.getI18n());
			authTypeAWSComboBox.setPreferredSize( comboBoxSize );
			addRow(theInfoPanel, gBC, authTypeAWSLabel, authTypeAWSComboBox, 10);


			// ----------------- Host Name -------------------
			serverTextField.setPreferredSize( comboBoxSize );
			serverTextField.setEnabled(true);
			// Prefilled with the type's default host text (term index 4); an edit replaces it with
			// the stored host.
			serverTextField.setText(LABEL_SERVER);
			serverLabel = new JSLabel( bHpStoreOnce ? (CvmmInstStringBank.StoreOnce_Host.getI18n()) : (CvmmInstStringBank.Service_Host.getI18n()));
			serverLabel.setLabelFor(serverTextField);
			serverLabel.setDisplayedMnemonic('S');

			addRow(theInfoPanel, gBC, serverLabel, serverTextField, 	10);
			//----------------Azure Authentication--------------
           			  
			addRow(theInfoPanel, gBC, authTypeAzureLabel, authTypeAzureComboBox, 	10);
			//----------------Google Authentication--------------
                     addRow(theInfoPanel, gBC, authTypeLabel, authTypeGoogleComboBox, 10);
			
			// --------------Google Project Id----
			
			projectIDTextField.setPreferredSize( comboBoxSize );
			projectIDTextField.setEnabled(true);
			projectIDLabel = new JSLabel( LABEL_PROJECT_ID );
			projectIDLabel.setLabelFor(projectIDTextField);
            projectIDLabel.setDisplayedMnemonic('R');
			addRow(theInfoPanel, gBC, projectIDLabel, projectIDTextField, 	10);

			// --------------Service Account E-Mail----
			
			serviceAccountEMailTextField.setPreferredSize( comboBoxSize );
			serviceAccountEMailTextField.setEnabled(true);
			serviceAccountEMailLabel = new JSLabel( LABEL_SERVICE_ACCOUNT_EMAIL );
			serviceAccountEMailLabel.setLabelFor(serviceAccountEMailTextField);
            serviceAccountEMailLabel.setDisplayedMnemonic('E');
			addRow(theInfoPanel, gBC, serviceAccountEMailLabel, serviceAccountEMailTextField, 	10);
			
			// --------------P12 Filename----
			
			p12FilenameTextField.setPreferredSize( comboBoxSize );
			p12FilenameTextField.setEnabled(true);
			p12FilenameLabel = new JSLabel( LABEL_P12_FILENAME );
			p12FilenameLabel.setLabelFor(p12FilenameTextField);
            p12FilenameLabel.setDisplayedMnemonic('K');
			addRow(theInfoPanel, gBC, p12FilenameLabel, p12FilenameTextField, 	10);
			
			// --------------Oracle Bare Metal Tenancy OCID----

			tenancyOCIDTextField.setPreferredSize( comboBoxSize );
			tenancyOCIDTextField.setEnabled(true);
			tenancyOCIDLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_Tenancy_OCID.getI18n() );
			tenancyOCIDLabel.setLabelFor(projectIDTextField);
	        tenancyOCIDLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gBC, tenancyOCIDLabel, tenancyOCIDTextField, 	10);

			// --------------Oracle Bare Metal User OCID----
			userOCIDTextField.setPreferredSize( comboBoxSize );
			userOCIDTextField.setEnabled(true);
			userOCIDLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_User_OCID.getI18n() );
			userOCIDLabel.setLabelFor(serviceAccountEMailTextField);
	        userOCIDLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, userOCIDLabel, userOCIDTextField, 	10);

			// --------------Oracle Bare Metal Key Fingerprint----
			fingerprintTextField.setPreferredSize( comboBoxSize );
			fingerprintTextField.setEnabled(true);
			fingerprintLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_Fingerprint.getI18n() );
			fingerprintLabel.setLabelFor(serviceAccountEMailTextField);
	        fingerprintLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, fingerprintLabel, fingerprintTextField, 	10);
			
			// --------------Oracle Bare Metal Compartment Name----
            compartmentNameTextField.setPreferredSize( comboBoxSize );
            compartmentNameTextField.setEnabled(true);
            compartmentNameLabel = new JSLabel( CvmmInstStringBank.ORACLE_BAREMETAL_Compartment_Name.getI18n() );
            compartmentNameLabel.setLabelFor(serviceAccountEMailTextField);
            compartmentNameLabel.setDisplayedMnemonic('U');
            addRow(theInfoPanel, gBC, compartmentNameLabel, compartmentNameTextField,   10);
				
			// --------------Oracle Baremetal PEM Filename----
			
			pemFilenameTextField.setPreferredSize( comboBoxSize );
			pemFilenameTextField.setEnabled(true);
			pemFilenameLabel = new JSLabel( CvmmInstStringBank.PEM_Key_Filename.getI18n() );
			pemFilenameLabel.setLabelFor(p12FilenameTextField);
            pemFilenameLabel.setDisplayedMnemonic('M');
			addRow(theInfoPanel, gBC, pemFilenameLabel, pemFilenameTextField, 	10);
				
			//display saved user credential option if enabled
			if (showSavedUserCredentials )
			{
				// The saved-credential row is laid out only when the feature is on;
				// toggleFieldsVisiblity still sets its visibility either way.
				addRow(theInfoPanel, gBC, userCredentialLabel, userCredentialComboPanel, 10);
			}
			// ------------AppID---------
			appIDTextLabel.setPreferredSize( comboBoxSize );
			appIDTextLabel.setEnabled(true);
			appIDTextLabel = new JSLabel( CvmmInstStringBank.ApplicationID.getI18n());
			appIDTextLabel.setLabelFor(appIDTextField);
            appIDTextLabel.setDisplayedMnemonic('A');
			addRow(theInfoPanel, gBC, appIDTextLabel, appIDTextField, 	10);

			// ----------------Azure TenantID -------------------
			azureTenantIDTextLabel.setPreferredSize( comboBoxSize );
			azureTenantIDTextLabel.setEnabled(true);
			azureTenantIDTextLabel = new JSLabel( CvmmInstStringBank.TenantID.getI18n());
			azureTenantIDTextLabel.setLabelFor(azureTenantIDTextField);
            azureTenantIDTextLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gBC, azureTenantIDTextLabel, azureTenantIDTextField, 	10);

			// ----------------User Name -------------------
			userNameTextField.setPreferredSize( comboBoxSize );
			userNameTextField.setEnabled(true);
			userNameLabel = new JSLabel( LABEL_USERNAME );
			userNameLabel.setLabelFor(userNameTextField);
			userNameLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, userNameLabel, userNameTextField, 10);
			// -------------TenantID-------------------
			tenantIDTextLabel.setPreferredSize( comboBoxSize );
			tenantIDTextLabel.setEnabled(true);
			tenantIDTextLabel = new JSLabel( CvmmInstStringBank.TenantID.getI18n());
			tenantIDTextLabel.setLabelFor(tenantIDTextField);
	        tenantIDTextLabel.setDisplayedMnemonic('T');
			addRow(theInfoPanel, gBC, tenantIDTextLabel, tenantIDTextField, 10);
			
			// ----------------AuthenticationURL
			authURLTextField.setPreferredSize( comboBoxSize );
			authURLTextField.setEnabled(true);
			// Default authentication URL for type 33; an edited type-33 string overwrites it.
			authURLTextField.setText("https://login.microsoftonline.com");
			authURLLabel = new JSLabel( CvmmInstStringBank.AuthenticationURL.getI18n());
			authURLLabel.setLabelFor(authURLTextField);
            authURLLabel.setDisplayedMnemonic('U');
			addRow(theInfoPanel, gBC, authURLLabel, authURLTextField, 	10);
				
			//---------------C2S Access Portal URL---------
				
			awsC2PURLLabel = new JSLabel(CvmmInstStringBank.Use_CAP_URL.getI18n() );
			awsC2PURLLabel.setLabelFor(awsC2PURLTextField);
            awsC2PURLLabel.setDisplayedMnemonic('C');
			addRow(theInfoPanel, gBC, awsC2PURLLabel, awsC2PURLTextField, 	10);
				
			//---------------Certificate File Name---------
			
			awsCertificateFilenameLabel = new JSLabel(CvmmInstStringBank.IRON_MOUNTAIN_Username.getI18n() );
			awsCertificateFilenameLabel.setLabelFor(awsCertificateFilenameTextField);
            awsCertificateFilenameLabel.setDisplayedMnemonic('F');
			addRow(theInfoPanel, gBC, awsCertificateFilenameLabel, awsCertificateFilenameTextField, 	10);
			
			// ----------------Password -------------------
			userPasswordTextField.setPreferredSize( comboBoxSize );
			userPasswordTextField.setEnabled(true);
			userPasswordLabel = new JSLabel( LABEL_PASSWORD );
			userPasswordLabel.setLabelFor(userPasswordTextField);
            userPasswordLabel.setDisplayedMnemonic('P');
			addRow(theInfoPanel, gBC, userPasswordLabel, userPasswordTextField, 10);
				
			// ------------------ARN ------------------
			arnLabel = new JSLabel( LABEL_ARN_ROLE );
			arnLabel.setLabelFor(arnTextField);
            arnLabel.setDisplayedMnemonic('A');
			addRow(theInfoPanel, gBC, arnLabel, arnTextField, 	10);

			// ---------------Network Mount Path -------------------
			if( editConfig )
			{
				// Editing shows the stored path in a text field with a verify button (operation
				// 50), while adding uses the bucket combo with a detect button (operation 58).
				networkMountPathTextField.setPreferredSize( comboBoxSize );
				networkMountPathTextField.setEnabled(true);
				networkMountPathLabel = new JSLabel( LABEL_NETWORKMOUNTPATH );
				networkMountPathLabel.setLabelFor(networkMountPathTextField);
                networkMountPathLabel.setDisplayedMnemonic('M');
			
				// add it to panel
				theInfoPanel.add(networkMountPathLabel, Utilities.getConstraints (gBC,  -1, -1, 1, 1,
							0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 15, 0, 10)));

				theInfoPanel.add(networkMountPathTextField, Utilities.getConstraints(gBC, -1, -1, 1, 1,
							0.7, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 10)));

				theInfoPanel.add(bucketVerifyButton, Utilities.getConstraints(gBC, -1, -1, 0, 1,
							0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 15)));
			}
			else
			{
				// StoreOnce buckets can only be picked from detected results, not typed.
				if( !bHpStoreOnce )
					bucketListComboBox.setEditable(true);
					
				bucketListComboBox.setModel(buckeListModel);
				bucketListComboBox.setPreferredSize( comboBoxSize );

				theInfoPanel.add(networkMountPathLabel, Utilities.getConstraints(gBC, -1, -1, 1, 1,
							0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 15, 0, 10)));


				theInfoPanel.add(bucketListComboBox, Utilities.getConstraints(gBC, -1, -1, 1, 1,
							0.7, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 10)));

				theInfoPanel.add(bucketDetectButton, Utilities.getConstraints(gBC, -1, -1, 0, 1,
							0.1, 0.0, GridBagConstraints.WEST, GridBagConstraints.HORIZONTAL,
							new Insets( 10, 0, 0, 15)));
			}
			
			// Creates storageClassPanel; the rest of the constructor and most handlers use it.
			initStorageClass( deviceType );
			
			internalURLCheckBox.setSelected(false);
			// Internal-URL row; deviceTypeChangeAction sets its text and visibility per type.
			LayoutUtils.addRow(theInfoPanel, internalURLCheckBox, false);
			
			regionCheckBox.setText(CvmmInstStringBank.Region.getI18n());
			theInfoPanel.add(regionCheckBox, Utilities.getConstraints(gBC, -1, -1, 1, 1,
					0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE,
					new Insets( 10, 15, 0, 10)));
			theInfoPanel.add(regionTextField, Utilities.getConstraints(gBC, -1, -1, 0, 1,
					1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH,
					new Insets( 10, 0, 0, 15)));
			regionCheckBox.setSelected(false);
			regionTextField.setEnabled(regionCheckBox.isSelected());

			// This model is unsorted, so the order below is the display order. The ids are 0, 2, 3
			// and 6, and index 1 (id 2) is the default.
			SortedComboBoxModel theNewGoogleStorageClassModel = new SortedComboBoxModel();
			theNewGoogleStorageClassModel.setSortFlag(false);
			theNewGoogleStorageClassModel.addElement(new IdNameItem(0, CvmmInstStringBank.Standard.getI18n()) );

			theNewGoogleStorageClassModel.addElement(new IdNameItem( 2, CvmmInstStringBank.GoogleNearline.getI18n()) );
			theNewGoogleStorageClassModel.addElement(new IdNameItem( 3, CvmmInstStringBank.GoogleColdline.getI18n()) );
			theNewGoogleStorageClassModel.addElement(new IdNameItem( 6, CvmmInstStringBank.AzureArchive.getI18n()) );
			
			theNewGoogleStorageComboBox.setModel( theNewGoogleStorageClassModel );
			theNewGoogleStorageComboBox.setSelectedIndex(1);
			theNewGoogleStorageTypeLabel.setText(CvmmInstStringBank.AWSStorageClass.getI18n());
			theNewGoogleStorageComboBox.setPreferredSize( comboBoxSize );
			addRow(theNewGoogleBucketPanel, gBC, theNewGoogleStorageTypeLabel, theNewGoogleStorageComboBox, 	10);

			
			// Unsorted location list with three multi-regions, three dual-regions, then single
			// regions; index 0, the "us" multi-region, is the default.
			SortedComboBoxModel theNewGoogleBucketAllRegionsLocationModel = new SortedComboBoxModel();
			theNewGoogleBucketAllRegionsLocationModel.setSortFlag(false);
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pUS.getKey(), pUS.getValue() +" "+ CvmmInstStringBank.Multi_Regions.getI18n()));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pEU.getKey(), pEU.getValue() +" "+ CvmmInstStringBank.Multi_Regions.getI18n()));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pASIA.getKey(), pASIA.getValue() +" "+ CvmmInstStringBank.Multi_Regions.getI18n()));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pDualUS.getKey(), pDualUS.getValue() + " " + CvmmInstStringBank.Dual_Regions.getI18n() ));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pDualEU.getKey(), pDualEU.getValue() + " " + CvmmInstStringBank.Dual_Regions.getI18n() ));
			theNewGoogleBucketAllRegionsLocationModel.addElement(new NameNameItem(pDualAsia.getKey(), pDualAsia.getValue() + " " + CvmmInstStringBank.Dual_Regions.getI18n() ));
			// all google storage regions
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pNA_NE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pNA_NE2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_C1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_E1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_E4));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W3));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pUS_W4));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pSA_E1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pSA_W1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_C2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_N1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W3));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W4));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pEU_W6));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_E1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_E2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_NE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_NE2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_NE3));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_S1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_S2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_SE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pASIA_SE2));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pAustralia_SE1));
			theNewGoogleBucketAllRegionsLocationModel.addElement(GetGoogleRegionString(pAustralia_SE2));

			theGoogleBucketAllRegionsLocationComboBox.setModel( theNewGoogleBucketAllRegionsLocationModel );
			theGoogleBucketAllRegionsLocationComboBox.setSelectedIndex(0);
			theGoogleBucketAllRegionsLocationLabel.setText(CvmmInstStringBank.Location.getI18n());
			theGoogleBucketAllRegionsLocationComboBox.setPreferredSize( comboBoxSize );

			addRow(theNewGoogleBucketPanel, gBC, theGoogleBucketAllRegionsLocationLabel, theGoogleBucketAllRegionsLocationComboBox, 	10);

			// The new-bucket panel is part of the add layout only.
			if(!editConfig)
				theInfoPanel.add(theNewGoogleBucketPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1,	1.0, 0.0,
											GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));

			regularContentPanel.add(theInfoPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1,
						1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));
			// --------------------
			// advanced tab panel
			// -------------------
			
			// ---------------- Proxy server option ---------------
			proxyCheckBox.setSelected(false);
			
			// ---------------- Proxy server Name -------------------
			proxyTextField.setPreferredSize( comboBoxSize );
			proxyTextField.setEnabled(true);
			proxyLabel = new JSLabel( CvmmInstStringBank.Proxy.getI18n());
			proxyLabel.setLabelFor(proxyTextField);
            proxyLabel.setDisplayedMnemonic('X');
			addRow(proxyPanel, gBC, proxyLabel, proxyTextField, 	0);
			
			// ---------------- Proxy server Port -------------------
			proxyPortTextField.setMinValue(0);
			proxyPortTextField.setMaxValue(65535);
			proxyPortTextField.setAllowAllowEmptyField(true);
			proxyPortTextField.setPreferredSize( comboBoxSize );
			proxyPortTextField.setHorizontalAlignment( SwingConstants.LEFT );
			proxyPortTextField.setEnabled(true);
			

			proxyLabel = new JSLabel( CvmmInstStringBank.Port7.getI18n() );
			proxyLabel.setLabelFor(proxyPortTextField);
            proxyLabel.setDisplayedMnemonic('T');
			addRow(proxyPanel, gBC, proxyLabel, proxyPortTextField, 	10);
			
			// ----------------Proxy User Name -------------------
			proxyUserNameTextField.setPreferredSize( comboBoxSize );
			proxyUserNameTextField.setEnabled(true);
			proxyUserNameLabel = new JSLabel( StringBank.USER_NAME.getI18n() );
			proxyUserNameLabel.setLabelFor(userNameTextField);
            proxyUserNameLabel.setDisplayedMnemonic('S');
			addRow(proxyPanel, gBC, proxyUserNameLabel, proxyUserNameTextField, 	10);
			
			// ----------------Proxy Password -------------------
			proxyUserPasswordTextField.setPreferredSize( comboBoxSize );
			proxyUserPasswordTextField.setEnabled(true);
			proxyUserPasswordLabel = new JSLabel( StringBank.PASSWORD.getI18n() );
			proxyUserPasswordLabel.setLabelFor(userPasswordTextField);
            proxyUserPasswordLabel.setDisplayedMnemonic('A');
			addRow(proxyPanel, gBC, proxyUserPasswordLabel, proxyUserPasswordTextField, 	10);
				
			
			// Additions for StoreOnce get no proxy panel on the advanced tab.
			if( !bHpStoreOnce )
			{
				advancedContentPanel.add(proxyPanel, Utilities.getConstraints(gBC, -1, -1, 0, 1,
											1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));
			}

			//
			// show advanced options only when editing
			//
			if( editConfig && (deviceNode.getDeviceType() == -1) )
			{
				// The advanced tab for an edit holds access type, writers, the preferred path and,
				// for StoreOnce, the WAN connection.
				tabbedPane.addTab(StringBank.ADVANCED.getI18n(), advancedContentPanel);
				// Controller data index 3 carries the access bits as the id and the access text as
				// the name.
				accessTypeVal = ((IdNameItem)m_controllerData.get(3)).getId();
				access = ((IdNameItem)m_controllerData.get(3)).getName();
	
				//
				// convert to integer if the text is published count
				//
				if( ((String)m_controllerData.get(4)).equalsIgnoreCase( DialogStringBank.Max.getI18n()) )
				{
					// Index 4 holds the writer count as text. The localized "Max" text gives -1
					// and the "N/A" text gives 0.
					maxWriterValue = -1;
				}
				else if( ((String)m_controllerData.get(4)).equalsIgnoreCase(StringBank.N_SLASH_A.getI18n()))
				{
					maxWriterValue = 0;
				}
				else
				{
					// Any other text is parsed as an integer; non-numeric text makes
					// Integer.parseInt throw.
					maxWriterValue = Integer.parseInt((String) m_controllerData.get(4));
				}
	
				buttonGroup.add(maxAllowedWriters);
				buttonGroup.add(specifyWriters);
				
				int tmpWriterCount = 0;
				Integer wCount = new Integer(tmpWriterCount);
				// The count field shows the stored count when it is positive and 5 otherwise; for
				// example "Max" (-1) shows 5 with the field disabled.
				if (maxWriterValue <= 0)
				{
					wCount = 5;
				} else {
					wCount = maxWriterValue;
				}
				maxSwitchField = new JNumericTextField( wCount.toString(), new NumericDocument( 1L, 999L));

				// Set Size for the textfield
				java.awt.Dimension pSize = new java.awt.Dimension( 60, 23);
				maxSwitchField.setMinimumSize(pSize);
				maxSwitchField.setPreferredSize(pSize);

				// Set the state
				if (maxWriterValue == -1 || maxWriterValue == 0)
				{
					// Maximum and not-applicable counts select the maximum option with the field
					// disabled; a positive count selects the specific option with the field
					// enabled.
					maxAllowedWriters.setSelected(true);
					maxSwitchField.setEnabled(false); 		
				}
				else
				{
					specifyWriters.setSelected(true);
					maxSwitchField.setEnabled(true);
				}
				
				if(maxWriterValue == -1)
					maxWriterValue = 5; 

				// Must come after maxSwitchField is created, since the panel lays it out and
				// listens to the radios for it.
				JPanel panel = getDriveAllocaitonPolicyPanel();
				
				// ---------------- Access Type -------------------
				LayoutUtils.addRow(	advancedContentPanel, 
					new JSLabel( DialogStringBank.Access_Type.getI18n() ), 
					accessComboBox, 
					false);
			
				advancedContentPanel.add(panel, Utilities.getConstraints(gBC, -1, -1, 0, 1,
											1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets( 10, 5, 0, 5)));
	
				// Restores the real type cleared at the start of edit mode.
				deviceNode.setDeviceType(deviceType);
				
				// ---------------- Set as Preferred Check Box -------------------
				LayoutUtils.addRow( advancedContentPanel, prefrredCB, false);
	
				if( bHpStoreOnce )
				{
					LayoutUtils.addRow( advancedContentPanel, wanConnectionCB, false);
				}

				//to set the prefrred check box
				prefrredCB.setSelected((accessTypeVal&8) > 0 );

				// Bit 0x100 of the access value restores the WAN box, and only for StoreOnce.
				if( bHpStoreOnce && (accessTypeVal&0x100) > 0 )
					wanConnectionCB.setSelected(true);
					
				// Switching to read/write when the parent reports read-only device access asks for
				// confirmation, and declining puts the combo back to read. Only read/write shows
				// the writer panel.
				accessComboBox.addActionListener(new ActionListener(){
					public void actionPerformed(ActionEvent e){
						if(((String)((SComboBox)e.getSource()).getSelectedItem()).equalsIgnoreCase((DialogStringBank.Read26Write.getI18n()))){
							if( (Object) parent instanceof DynamicMountPathDetailDialog ){
								if(((DynamicMountPathDetailDialog)(Object) parent).isCCMReadOnlyDeviceAccess())
								{
									if(Utilities.showYesNoMessage(DialogStringBank.Allow_physical_pruning_of_this_data_No_other_commcells_require_this_data.getI18n() , StringBank.CONFIRM.getI18n()) != 0)
									{
										accessComboBox.setSelectedItem(DialogStringBank.Read.getI18n());
										return;
									}
								}
							}
							panel.setVisible(true);
						}
						else{
							panel.setVisible(false);
						}
					}
				});
	
				// Preselects the stored access text; the listener above is already attached at
				// this point.
				accessComboBox.setSelectedItem(access);
			}
		} // end of add or edit depend
		
		LayoutUtils.fillRemaining(theInfoPanel);
		LayoutUtils.fillRemaining(theNewGoogleBucketPanel);
		LayoutUtils.fillRemaining(regularContentPanel);
		LayoutUtils.fillRemaining(advancedContentPanel);

		// For an add, the advanced tab with the proxy panel is added here, except for StoreOnce;
		// the edit case added it above.
		if( storageClassPanel != null && !bHpStoreOnce && !editConfig ) 
			tabbedPane.addTab(StringBank.ADVANCED.getI18n(), advancedContentPanel);


		// Adding Action Listeners
		//
		mediaAgentComboBox.addActionListener(this);
		
		// StoreOnce has a fixed type, so these combos and boxes get no listener in that case.
		if( !bHpStoreOnce )
		{
			deviceTypeComboBox.addActionListener(this);
			proxyCheckBox.addActionListener(this);
			regionCheckBox.addActionListener(this);
			authTypeGoogleComboBox.addActionListener( this );
			authTypeAzureComboBox.addActionListener( this );
			authTypeAWSComboBox.addActionListener( this );
			theNewGoogleStorageComboBox.addActionListener(this);
	    }
		
		// Add mode wires detect and the bucket combo, then runs mediaAgentChangeAction once to set
		// the OK button; edit mode wires only verify.
		if( !editConfig )
		{
			bucketListComboBox.addActionListener(this);
			bucketDetectButton.addActionListener(this);
			mediaAgentChangeAction();
		}
		else
		{
			bucketVerifyButton.addActionListener(this);
		}

		// Adding to an existing library locks the device type to the library's type.
		if(libItem != null)
		{
			int deviceType1 = getDeviceType();
			deviceTypeComboBox.setSelectedItem(new IdNameItem(deviceType1, MMDDDeviceNode.getDeviceTypeString(deviceType1)));
			deviceTypeComboBox.setEnabled(false);
		}
		// pack the dialog and set up the default properties
		//
		if(showSavedUserCredentials)
        {
        	// The supplier's credential info goes to the panel; additions also load the credential
        	// list for the current credential type.
        	userCredentialComboPanel.setUserCredentialInfo(userCredentialComponents.getUserCredentialInfo());
            if( !editConfig )
            {
            	UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(), ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
            }
            // With no record type yet, S3_COMPATIBLE is the fallback.
            if (userCredentialComponents.getCredentialRecordType() == null)
            {
            	userCredentialComponents.setCredentialRecordType(CredentialType.S3_COMPATIBLE);
            }
            
        }
		// false: this first pass reloads saved credentials only for type 3.
		deviceTypeChangeAction(false);
		
		// StoreOnce gets no combo listeners, so its Google-related visibility is set once here.
		if( bHpStoreOnce )
			googleAuthTypeChangeAction();
		
		toggleFieldsVisiblity();
		
		pack();
		createHelpBroker(Utilities.MAINHELPMODULE);
		setCurrentID("english-en-us-main-nt-NO_TOCHEADINGS.txt-AddRemoteHost");
		setLocationRelativeTo(CVMMInstDialog.instance(getContext()) ); 
	}

	/**
	 * Builds only the base dialog, with none of the layout or listeners of the other constructors;
	 * the last flag is not read.
	 */
	public AddRemoteHostDialog(MMDDDeviceNode deviceNode ,
		    BaseFrame frame,
		    String title,
		    boolean onlyLog)
	{
		super(deviceNode ,frame,title,true);
	}

    /**
     * Sends a verify (operation 50) or bucket-detect (58) request built from the current fields.
     * The user part is chosen by device type and auth id, much as in okButtonActionPerformed, and
     * then host, "//", user and an optional proxy part are joined. The answer arrives later,
     * through update() for verify or receivedEndOfList for detect.
     */
    public synchronized void cloudOperation(int operation)
    {
		int deviceAliasId = -1;
		String	sURI = null;
		String proxyPassword = null;
		CredentialEntity credEntity = new CredentialEntity();
		boolean bIsCredentialSelected = false;

		int deviceType;
		// The device type is the fixed 59 for StoreOnce, the combo when adding, or the node's type
		// when editing; only editing sends a real device alias id, otherwise -1.
		if (bHpStoreOnce)
		{
			deviceType = 59;
		}
		else if(!editConfig)
		{
			deviceType = ((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId();
		}
		else
		{
			deviceType = deviceNode.getDeviceType();
			deviceAliasId = m_deviceData.getDeviceAliasName().getId();
		}

		String server =serverTextField.getText().trim();
		// An empty host stops here, before any button is disabled.
		if (server.length() <= 0)
		{
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_server_information.getI18n());
			serverTextField.requestFocus();
			return;
		}
		// Starts as the saved-credential placeholder; the branches below overwrite it.
		String userName = sDummyUserForCred;
		IdNameItem sAuthType = (IdNameItem)authTypeAWSComboBox.getSelectedItem();
		IdNameItem sAuthTypeAzure = (IdNameItem)authTypeAzureComboBox.getSelectedItem();
		String userPassword = new String(userPasswordTextField.getPassword());
		// AWS device types (2, 53) with auth type 1 send only the IAM marker
		if(( 2 == deviceType || 53 == deviceType)
			&& 1 == sAuthType.getId())
		{
			userName = sIAM;
		} 
		else 
		{
			// A valid saved credential later replaces the typed user with the placeholder and is
			// sent in credEntity.
			if (showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
				bIsCredentialSelected = isCredentialIdValid((IdNameItem)userCredentialComboPanel.getSelectedItem());
			}

			// A hidden user field is skipped; a visible but empty one stops the request.
			if(userNameTextField.isVisible()) {
				userName = userNameTextField.getText().trim();
				if (userName.length() <= 0)
				{
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					userNameTextField.requestFocus();
					return;
				}
			}
			if (bIsCredentialSelected) {
				userName = sDummyUserForCred;
			}

			// Assume role sends "arn|-|user", so ARN R and user K give "R|-|K".
			if( (2 ==deviceType || 53 == deviceType) 
				&& 2 == sAuthType.getId())
			{
				userName = arnTextField.getText().trim() + "|-|" + userName;
			}
			else if( (2 ==deviceType || 53 == deviceType)
					&& 3 == sAuthType.getId())
			{
				// IAM assume role sends "arn|-|IAM" whatever the user field holds.
				String sIAM = this.sIAM;
				userName = arnTextField.getText().trim() + "|-|" + sIAM;
			}
			else if( (2 ==deviceType || 53 == deviceType) 
			&& 4 == sAuthType.getId())
			{
			// C2S sends "url|-|certificate-file" in place of a user name.
			String C2SURL = awsC2PURLTextField.getText().trim();
			String C2SFileName = awsCertificateFilenameTextField.getText().trim();
			
			userName = C2SURL + "|-|" + C2SFileName;

			}
			
			// For Oracle types, newer media agents must have a valid saved credential; the string
			// itself comes from getUsernameForOracle.
			if (26 == deviceType || 28 == deviceType)
			{	
				if(isMAVersionGreaterThanFR28)
				{
					IdNameItem credIdName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
					if(!isCredentialIdValid(credIdName)) {
						Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
						userCredentialComboPanel.requestFocus();
						return;
					}
				}
				userName = getUsernameForOracle();
			}
			else if (33 == deviceType)
			{
				// user name, tenant ID and authentication URL
				userName = userNameTextField.getText().trim();
				// Example: user u, tenant t and URL L give "u|-|t|-|L".
				userName = userName + "|-|" + tenantIDTextField.getText() + "|-|" + authURLTextField.getText();
			}
			else if( (3 ==deviceType ) && 2 == sAuthTypeAzure.getId())
			{
				// Azure id 2 appends the IAM marker, giving "u|-|IAM".
				userName = userNameTextField.getText().trim();
    			userName = userName + "|-|IAM";
			}
			else if( (3 ==deviceType ) &&
				1 == sAuthTypeAzure.getId())
			{
				// Azure id 1 gives "u|-|app|-|tenant".
				userName = userNameTextField.getText().trim();
				userName = userName + "|-|" + appIDTextField.getText() + "|-|" + azureTenantIDTextField.getText();
			}
			else if( (3 ==deviceType ) && 3 == sAuthTypeAzure.getId()
				&& showSavedUserCredentials && userCredentialComboPanel.isVisible())
			{
				// Saved credential: its id is sent along with the user name
				userName = userNameTextField.getText().trim();
				// Azure id 3 with a visible credential panel appends the credential id itself, for
				// example "u|-|42", and clears bIsCredentialSelected so credEntity stays empty.
				IdNameItem credIdName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
				if(!isCredentialIdValid(credIdName)) {
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					userCredentialComboPanel.requestFocus();
					return;
				}
				int credId = credIdName.getId();
				userName = userName + "|-|" + Integer.toString(credId);
				bIsCredentialSelected = false;
			}
			else if (isGoogleServiceAccount())
			{
				// For a Google service account with a saved credential, the placeholder id and
				// password "NA" are sent; otherwise the three-part project string is sent.
				if(!isSendUsernameOldwayForGoogle()) {
					userName = sDummyIDForCred;
					userPassword = "NA";
				}
				else {
					userName = projectIDTextField.getText() + "|-|" + serviceAccountEMailTextField.getText()+ "|-|" + p12FilenameTextField.getText();
				}
			}
		}

		StringBuilder buf = new StringBuilder();

		// For the internal-URL types the host gets "@", then "+" for internal URL, then the
		// region; host srv with both boxes and region r1 gives "srv@+r1".
		if(ShowIntenalURL(deviceType) && (internalURLCheckBox.isSelected() || regionCheckBox.isSelected())) {
			server = server + "@" + (internalURLCheckBox.isSelected()?"+" : "") +
			(regionCheckBox.isSelected()?regionTextField.getText().trim() : "");
		}
		// Joined as host//user, for example "srv@+r1//u|-|t|-|L".
		buf.append(server).append("//");
		buf.append(userName);

		// getProxyUserName appends "!!proxy:port@proxyuser"; the proxy password is sent as its own
		// argument.
		if (proxyCheckBox.isSelected())
		{
			getProxyUserName(buf);
			proxyPassword =
				new String(proxyUserPasswordTextField.getPassword());
		}

		String controller ="";

		if(!editConfig)
		{
			// The current combo text is kept as selectedBucket before the combo is cleared, so
			// receivedEndOfList can reselect it.
			Object temp = bucketListComboBox.getSelectedItem();

			if(null != temp)
			{
				sURI = temp.toString();
				selectedBucket = sURI;
			}
			else
			{
				selectedBucket = "";
			}
			// The controller is the selected media agent's name when adding, or the fixed one from
			// controller data index 0 when editing.
			controller =((IdNameItem)mediaAgentComboBox.getSelectedItem()).getName();

			// Old results are cleared and a fresh collector is made for this request, with its
			// list emptied before any results arrive.
			bucketListComboBox.removeAllItems();
			theBuckListListener = new ListCollector(deviceNode.getContext(),11041,1,this);
			((ListCollector)theBuckListListener).getListNames().clear();
		}
		else
		{
			controller =((IdNameItem)m_controllerData.get(0)).getName();
		}

		if(!useNewProtocol && !editConfig)
		{
			CVMMInstDialog.instance(deviceNode.getContext()).setRequestStatusMessage();
		}

		// The saved credential is checked again before its id and name go into credEntity; an
		// invalid one stops the request.
		if (bIsCredentialSelected && showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
			IdNameItem credIdName = (IdNameItem)userCredentialComboPanel.getSelectedItem();
			if(!isCredentialIdValid(credIdName)) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
				userCredentialComboPanel.requestFocus();
				return;
			}
			credEntity.setCredentialId(credIdName.getId());
			credEntity.setCredentialName(credIdName.getName());
		}

		// On the verify path the placeholder passwords become null, so an untouched field sends no
		// password, and verify stays disabled until update() reports back. Detect disables its own
		// button until receivedEndOfList.
		if(50 == operation)
		{
			sURI = networkMountPathTextField.getText().trim();
			bucketVerifyButton.setEnabled(false);
			if(userPassword.equals("9876543210"))
			{
				userPassword = null;
			}
			if(null != proxyPassword)
			{
				if(proxyPassword.equals("9876543210"))
				{
					proxyPassword = null;
				}
			}
		}
		else
		{
			bucketDetectButton.setEnabled(false);
		}

		// receivedEndOfList or update() resets the busy cursor.
		setFullBusyCursor();
		// Verify answers go to this dialog as observer; detect answers go to the list collector.
		GUIMMServer.instance(getContext()).CloudOperation(
			CommCellRuntimeContext.DEFAULT_DOMAIN_ID,
			operation,
			deviceType,
			deviceAliasId,
			buf.toString(),
			userPassword,
			sURI,
			proxyPassword,
			controller,
			(50 == operation)?this : theBuckListListener,
			credEntity);
    }

	/**
	 * The old Google format ("project|-|email|-|file") applies when the project field is visible
	 * and no saved credential with a positive id is selected; otherwise the placeholder id is
	 * sent.
	 */
	private boolean isSendUsernameOldwayForGoogle() {
		boolean isUseSavedCred = userCredentialComboPanel.isVisible() && userCredentialComboPanel.getSelectedItem() != null &&
			(((IdNameItem)userCredentialComboPanel.getSelectedItem()).getId() > 0);

		return projectIDTextField.isVisible() && !isUseSavedCred;
    }

    /**
     * Appends the proxy part: proxy px, port 8080 and user pu append "!!px:8080@pu", and an empty
     * port gives "!!px@pu".
     */
    public void getProxyUserName(StringBuilder buf)
    {
		String server = proxyTextField.getText().trim();
		String port = proxyPortTextField.getText();
		if(port != null && port.length() > 0)
		{
			server += ":"+port;
		}
		buf.append("!!").append(server).append("@").append(proxyUserNameTextField.getText());
    }


   /**
    * Called when a collector finishes. An error resets the cursor and re-enables detect for the
    * bucket collector. Otherwise the bucket names are added to the combo model, and the previously
    * chosen bucket is reselected if it was returned.
    */
   public void receivedEndOfList(telnerex.cte.component.ListCollector collector)
    {
		if (collector.isErrorReceived() == true)
		{
			// The error is shown here only when the collector's getDisplayMsgOnError is false.
			if (collector.getDisplayMsgOnError() == false)
			{
				Utilities.showErrorMessage(this, collector.getErrorText(),
							StringBank.ERROR.getI18n());
			}
			resetFullBusyCursor();
			if(collector.equals(theBuckListListener))
			{
				bucketDetectButton.setEnabled(true);
			}
			return;
		}

		if ( collector.equals(theBuckListListener) )
		{
			ArrayList buckList = collector.getListNames();

			SortedComboBoxModel BucketModel =
				(SortedComboBoxModel)bucketListComboBox.getModel();

			// Nothing needs finding when no bucket was chosen. For example, chosen "b2" with
			// returned "b1" and "b2" reselects "b2".
			boolean isFound = selectedBucket.isEmpty();

			for(int i = 0;i<buckList.size();i++)
			{
				BucketModel.addElement((String)buckList.get(i));
				if(!isFound)
				{
					if(((String)buckList.get(i)).equals(selectedBucket))
					{
						isFound = true;
					}
				}
			}

			if(isFound && !selectedBucket.isEmpty())
			{
				bucketListComboBox.setSelectedItem(selectedBucket);
			}

			bucketDetectButton.setEnabled(true);
		}

		resetFullBusyCursor();

		RuntimeContext.instance();
		RuntimeContext.instance();
		// Progress is reset only on the success path; the error path returns earlier.
		RuntimeContext.setProgress(0);
    }

   
    /**
     * Required by ListSelectionListener; no list selection changes this dialog.
     */
    public void valueChanged(ListSelectionEvent event)
    {
    }

    
    /**
     * Builds the writer-allocation panel. It needs maxSwitchField to exist, so only the edit
     * branch calls it, and the two radio listeners keep the count field enabled only while the
     * specific option is selected.
     */
    public JPanel getDriveAllocaitonPolicyPanel()
	{
		JPanel panel;
		GridBagLayout gridBag = new GridBagLayout();
		panel = new JPanel(gridBag);
		panel.setBorder(new TitledBorder(DialogStringBank.Edit_Maximum_Allowed_Writers.getI18n()));
		LayoutUtils.addRow(panel,maxAllowedWriters);
		LayoutUtils.addRow(panel, specifyWriters,maxSwitchField);
		specifyWriters.addActionListener(
			  new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			 {
				if (e.getSource() == specifyWriters)
				{
					if (specifyWriters.isSelected() == true)
					{
						maxSwitchField.setEnabled(true);
					}
					else
					{
						maxSwitchField.setEnabled(false);
					}
				}
			 }
		});
		maxAllowedWriters.addActionListener(
			new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					if (e.getSource() == maxAllowedWriters)
					{
						if (maxAllowedWriters.isSelected() == true)
						{
							maxSwitchField.setEnabled(false);
						}
						else
						{
							maxSwitchField.setEnabled(true);
						}
					}
				}
			});
		return panel;
	}


    /**
     * Records produced by saveCloudforEdit, in save order.
     */
    public Vector getDevicePathInfoList()
    {
	return devicePathInfoList;
    } 

    
    public void setIsMediaAgentDeleted(boolean b)
    {
    	isMediaAgentDeleted = b;
    }

    
    public boolean IsMediaAgentDeleted()
    {
    	return isMediaAgentDeleted;
    }

	/**
	 * Creates the dialog used to edit an existing remote host mount path.
	 */
    public static AddRemoteHostDialog createNewRemoteHostDialogforEdit(JDialog p, IContext context,
            MMDDDeviceNode nd, MountPathNode mpath, SharedMountPathData deviceDataObj, Vector controllerDataVector,
            Vector paths) {
        
        // Sets the static state the constructor reads, before any dialog is built: the parent, the
        // path, its device data, the edit flag, the controller data and the path list. The
        // controller data holds the media agent at index 0, the path text at 1, the stored login
        // string at 2, the access id and text at 3, the writer text at 4 and the enabled flag at
        // 5.
        AddRemoteHostDialog.parent = p;
        mPathNode = mpath;
		m_deviceData = deviceDataObj;
        editConfig = true;
        m_controllerData = controllerDataVector;
		originalDevicePaths = paths;
        // Metallic devices get the metallic dialog, types 300 and 58 get AddDataDomainBoostDialog,
        // and all other types get this class.
        if ((mPathNode != null) && (nd.isMetallicStorage())) {
			return getDialogForMetallic(context, nd);
		}
		else if ((mPathNode != null) &&
				((300 == nd.getDeviceType()) || (58 == nd.getDeviceType()))) {
			return new AddDataDomainBoostDialog(nd, true, null, remotehosttitle, null);
		}

		return new AddRemoteHostDialog(nd, editConfig, null, remotehosttitle, null);
	}


    /**
     * Builds the metallic edit dialog from the info stored on the path node; when the node has no
     * metallic info it returns null and no dialog is built.
     */
    private static AddRemoteHostDialog getDialogForMetallic(IContext context, MMDDDeviceNode nd) {
		MagneticLibraryNode libNode = mPathNode.getLibraryNode();
		LibraryEntity libEntity = new LibraryEntity();

        if (null == libNode) {
            libEntity = null;
        } else {
            libEntity.setLibraryId(libNode != null ? libNode.getActualId() : 0);
            libEntity.setLibraryName(libNode != null ? libNode.getName() : "");
        }
		
		GetMetallicStorageInfoResp resp = mPathNode.getMetallicStorageInfoResp();

        if (resp == null)
            return null;

        return new CreateMetallicCloudDialog(nd, true, null,
                CvmmInstStringBank.Add_Metallic_Cloud_Storage.getI18n(), null, resp);
    }

    public static AddRemoteHostDialog createNewRemoteHostDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity) {
        return createNewRemoteHostDialog(context, libItem, spEntity, false);
    }

    /**
     * Add factory. It stores the library and pool statically, builds a new device node with the
     * unset type -1, and passes every media agent as the list, which selects the saveCloud path on
     * OK.
     */
    public static AddRemoteHostDialog createNewRemoteHostDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity, boolean isMetallicStorage) {
        AddRemoteHostDialog.libItem = libItem;
        if (spEntity != null) {
            AddRemoteHostDialog.storagePool = new IdNameItem(spEntity.getStoragePoolId(), spEntity.getStoragePoolName());
        }
		MMDDDeviceNode nd = new MMDDDeviceNode(context, "Dummy", -1);
		nd.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
		nd.setObjectAddress(0L);
		nd.setDeviceType(-1);
		nd.setMetallicStorage(isMetallicStorage);
		
		MediaAgentsNode maNode = MediaAgentsNode.instance(context);
		List allMAsCol = maNode.getAllMediaAgentsFullList();
		List allMAs = new ArrayList();
		int servicePackLevel;
		for (Object obj : allMAsCol) {
			MediaAgentNode maObj = (MediaAgentNode) obj;
			IdNameItem item = maObj.getIdNameItem();
			if (isMetallicStorage) {
				// Metallic storage needs media agents on service pack 20 or later
				servicePackLevel = Utilities.getServicePackNumber(context, item.getId());
				// Example: service pack 19 is skipped, 20 is kept.
				if (servicePackLevel < 20)
                    continue;
            }
			allMAs.add(item);
		}

        // Metallic storage needs the metallic info for the library; without it no dialog is built
        // and null is returned.
        if (isMetallicStorage) {
            LibraryEntity libEntity = new LibraryEntity();
            if (AddRemoteHostDialog.libItem != null) {
                libEntity.setLibraryId(AddRemoteHostDialog.libItem.getId());
                libEntity.setLibraryName(AddRemoteHostDialog.libItem.getName());
            }
            GetMetallicStorageInfoResp resp = Utilities.getMetallicInformation(context, libEntity);
            if (resp == null)
                return null;

            String spEntityName = spEntity != null ? spEntity.getStoragePoolName() : null;
            return new CreateMetallicCloudDialog(nd, true, allMAs,
                    CvmmInstStringBank.Add_Metallic_Cloud_Storage.getI18n(), spEntityName, resp);

        }
		return new AddRemoteHostDialog(nd, true, allMAs,remotehosttitle, null);
	}


	/**
	 * Same as the add factory, but with the fixed type 59 so the StoreOnce layout is built, and
	 * with no service-pack filter.
	 */
	public static AddRemoteHostDialog createNewHPStoreOnceDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity) {
        AddRemoteHostDialog.libItem = libItem;
        if (spEntity != null) {
            AddRemoteHostDialog.storagePool = new IdNameItem(spEntity.getStoragePoolId(), spEntity.getStoragePoolName());
        }
	    MMDDDeviceNode nd = new MMDDDeviceNode( context, "Dummy", 59);
	    nd.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
	    nd.setObjectAddress(0L);
	    nd.setDeviceType(59);
		
		MediaAgentsNode maNode = MediaAgentsNode.instance(context);
		List allMAsCol = maNode.getAllMediaAgentsFullList();
		List allMAs = new ArrayList();
		for (Object obj : allMAsCol) {
			MediaAgentNode maObj = (MediaAgentNode) obj;
			allMAs.add(maObj.getIdNameItem());
		}

	    return new AddRemoteHostDialog(nd, true, allMAs, CvmmInstStringBank.Add_HP_StoreOnce_Storage.getI18n(),null);
	}

	/**
	 * Same pattern with type 300, built as an AddDataDomainBoostDialog.
	 */
	public static AddRemoteHostDialog createNewDDBoostDialog(IContext context, IdNameItem libItem, StoragePoolEntity spEntity)
    {
        AddRemoteHostDialog.libItem = libItem;
        if (spEntity != null) {
            AddRemoteHostDialog.storagePool = new IdNameItem(spEntity.getStoragePoolId(), spEntity.getStoragePoolName());
        }
            MMDDDeviceNode nd = new MMDDDeviceNode( context, "Dummy", 300);
            nd.setDeviceName(CvmmInstStringBank.RemoteHostDevice.getI18n());
            nd.setObjectAddress(0L);
            nd.setDeviceType(300);
            
            MediaAgentsNode maNode = MediaAgentsNode.instance(context);
            List allMAsCol = maNode.getAllMediaAgentsFullList();
            List allMAs = new ArrayList();
            for (Object obj : allMAsCol) {
                    MediaAgentNode maObj = (MediaAgentNode) obj;
                    allMAs.add(maObj.getIdNameItem());
            }
            return new AddDataDomainBoostDialog(nd, true, allMAs, CvmmInstStringBank.Add_DataDomain_Boost_Storage.getI18n(),null);
    }

	

	/**
	 * Adds a label cell and a component cell that takes the rest of the row; topSeparation is the
	 * top inset of both.
	 */
	protected void addRow(java.awt.Container mainPanel, java.awt.GridBagConstraints c, JSLabel label, JComponent component, int topSeparation) {
		mainPanel.add(label, Utilities.getConstraints(c, -1, -1, 1, 1, 0, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.NONE, new java.awt.Insets(topSeparation,15,0,10)));
		mainPanel.add(component, Utilities.getConstraints(c, -1, -1, java.awt.GridBagConstraints.REMAINDER, 1, 1, 0, java.awt.GridBagConstraints.WEST, java.awt.GridBagConstraints.BOTH, new java.awt.Insets(topSeparation,0,0,15)));
	}


	/**
	 * Runs when the media agent changes, and once at setup when adding. It recomputes the version
	 * flag, shows the Oracle key fields only for older agents, refreshes the Google fields, and
	 * enables OK only when the combo has entries and one is selected.
	 */
	public void mediaAgentChangeAction() {
		IdNameItem devTypeItem = editConfig ? 
				 new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName())
				: (IdNameItem) deviceTypeComboBox.getSelectedItem();
		if ( devTypeItem != null) {
			isMAVersionGreaterThanFR28 = isMAversionGreaterThan28() ;
            hideControlsForOracleCloud(26 == devTypeItem.getId() || 28 == devTypeItem.getId());
			googleAuthTypeChangeAction();
		}
		okButton.setEnabled( mediaAgentComboBox.getModel().getSize() != 0 && mediaAgentComboBox.getSelectedItem() != null);
	}

	
	/**
	 * Refreshes the Google controls. For type 19, a service account hides the user name, enables
	 * the password and labels it as the certificate password; its project fields show on edit only
	 * for the old stored format and on add only for agents not newer than 28. The new-bucket panel
	 * shows only when adding 19 or 20.
	 */
	public void googleAuthTypeChangeAction() {
        IdNameItem devTypeItem = getDeviceTypeItem();

        String[] termsStringArray = MMDDDeviceNode.getRemoteHostTermString(devTypeItem.getId());
        String passwordLabel = (termsStringArray[1]);
        userPasswordLabel.setText(passwordLabel);
        if (devTypeItem.getId() == 19) {
            hideGoogleServiceAccountAttributes(false);
            boolean isGoogleServiceAccount = isGoogleServiceAccount();
            userNameLabel.setVisible(!isGoogleServiceAccount);
            userNameTextField.setVisible(!isGoogleServiceAccount);
            userPasswordTextField.setEnabled(isGoogleServiceAccount || userNameTextField.isEnabled());
            userPasswordLabel.setText(isGoogleServiceAccount ? sGooglePassphrase : passwordLabel);
            if (isGoogleServiceAccount) {
                if (editConfig) {
                    hideGoogleServiceAccountAttributes(showOldSettingsForGCP);
                } else {
                    hideGoogleServiceAccountAttributes(!isMAversionGreaterThan28() );
                }
            }
            // Storage-class choice is enabled only for the service account.
            storageClassPanel.enableDisableStorageClass(isGoogleServiceAccount);
        }

        theNewGoogleBucketPanel.setVisible(!editConfig &&
                (19 == devTypeItem.getId() || 20 == devTypeItem.getId()));
    }

	/**
	 * Reloads saved-credential choices for the current device type when the feature is on. If the
	 * credential type changed, or the combo already holds entries, while editing or adding to an
	 * existing library, the selection is cleared and the list reloaded; otherwise only the record
	 * type is set.
	 */
	protected void updateCredentials() {
		IdNameItem devTypeItem = getDeviceTypeItem();
        if (devTypeItem == null ||
                !showSavedUserCredentials) {
			return;
		}
		int deviceType = devTypeItem.getId();
		int credentialType = getCredentialType(deviceType);
		if ( ( null != userCredentialComponents.getUserCredentialInfo().getCredentialType() && credentialType != userCredentialComponents.getUserCredentialInfo().getCredentialType().getEnumValue()
				|| userCredentialComboPanel.doElementsExists())
				&& (libItem != null || editConfig)) {
			userCredentialComponents.getUserCredentialInfo().setUserCredential(new IdNameItem());
			userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
			UserCredentialsManagerServiceProvider.populateData(this, getContext(), userCredentialComponents.getDataPopulator(),
					ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
		} else {
			userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
		}
		
		userCredentialComponents.setUserCredentialEntity(userCredential);
		userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType), (IdNameItem) userCredentialComponents.getUserCredentialInfo().getUserCredential(), false );
        }

    /**
     * Adding without StoreOnce reads the combo, while editing or StoreOnce builds an item from the
     * node; the result is null only when the combo has no selection.
     */
    protected IdNameItem getDeviceTypeItem() {
        return !editConfig && !bHpStoreOnce ?
                (IdNameItem) deviceTypeComboBox.getSelectedItem() :
                new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName());
    }

    /**
     * Shows or hides the project, e-mail and key-file rows together.
     */
    private void hideGoogleServiceAccountAttributes(boolean isServiceAcctGCP) {
            projectIDLabel.setVisible(isServiceAcctGCP);
            serviceAccountEMailLabel.setVisible(isServiceAcctGCP);
            p12FilenameLabel.setVisible(isServiceAcctGCP);

            projectIDTextField.setVisible(isServiceAcctGCP);
            serviceAccountEMailTextField.setVisible(isServiceAcctGCP);
            p12FilenameTextField.setVisible(isServiceAcctGCP);
    }

	
	/**
	 * True only for Google id 1; a null selection counts as false.
	 */
	private boolean isGoogleServiceAccount() {
		IdNameItem item = ((IdNameItem) authTypeGoogleComboBox.getSelectedItem());
		return (null != item) && (1 == item.getId());
	}

    /**
     * Resets the type-specific controls for the current type. When editing, it first parses the
     * stored login string from controller data index 2 into the fields. It then sets labels,
     * visibility and the selected auth entries, and reloads saved credentials when asked or for
     * type 3; bReloadEditSettings is true when the user changes the type.
     */
    public void deviceTypeChangeAction(boolean bReloadEditSettings) {

    	IdNameItem itemDevType = getDeviceTypeItem();

    	// With no type selected, the dialog is only re-packed.
    	if (null == itemDevType) {
			pack();
			return;
    	}
        String str = null;
        String strUsername, strPassword, strNetworkMountPath;
        String host = null;
        String networkMountPath = null;
        String openstackTenantName = null;
		boolean isGoogleServiceAccount = false;
        boolean isAWSIAM = false;
        boolean isAWSArn = false;
        boolean isAWSC2P = false;
        boolean isAzureModel = false;
        boolean isAzureVMIAM = false;
        boolean isAzureCredentialManager = false;

        int deviceID = itemDevType.getId();
        String[] strExtendPropertyString = MMDDDeviceNode.getRemoteHostTermString(deviceID);


        strUsername = strExtendPropertyString[0];
        strPassword = strExtendPropertyString[1];
        strNetworkMountPath = strExtendPropertyString[3];

		// Type 20 is always handled as a service account.
		if (20 == deviceID) {
			isGoogleServiceAccount = true;
		}
		hideGoogleServiceAccountAttributes(20 == deviceID);
		// The storage-class list follows the type.
		storageClassPanel.populateStorageClass(deviceID);

        if(!editConfig){
            // When adding, the host text is the type's default from the term strings.
            host = strExtendPropertyString[4];
        }else{
            networkMountPath = (String)m_controllerData.get(1);
            str = (String)m_controllerData.get(2);

            if(null != str){
                String controllerMusterArray[], murmurArray[];
                // The stored format is "host//user!!proxy@proxyuser". Splitting on "!!" with limit
                // -1 keeps empty parts, and only the last part is read as the proxy.
                controllerMusterArray = str.split("!!", -1);
                String controllerMuster = controllerMusterArray[0];

                //sort out proxy settings
                if(controllerMusterArray.length > 1){
                    proxyCheckBox.setSelected(true);
                    // A proxy part such as "px:8080@pu:" splits on "@" into "px:8080" and "pu:".
                    murmurArray = controllerMusterArray[controllerMusterArray.length-1].split("@",-1);

                    String proxyUserServiceNetURLString = murmurArray[0];
                    String proxyUserServiceNetURLStringArr[] = proxyUserServiceNetURLString.split(":", -1);

                    // A numeric last ":" piece is the port, so "px:8080" gives proxy "px" and port
                    // "8080"; without one, the whole text is the proxy.
                    if(proxyUserServiceNetURLStringArr.length > 1 && proxyUserServiceNetURLStringArr[proxyUserServiceNetURLStringArr.length - 1].matches("[0-9]+")){
                        proxyTextField.setText(proxyUserServiceNetURLString.substring(0, proxyUserServiceNetURLString.length()-(proxyUserServiceNetURLStringArr[proxyUserServiceNetURLStringArr.length - 1].length()) - 1));
                        proxyPortTextField.setText(proxyUserServiceNetURLStringArr[proxyUserServiceNetURLStringArr.length - 1]);
                    }else{
                        proxyTextField.setText(murmurArray[0]);
                    }
                    if(murmurArray.length > 1){
                        String ppp = murmurArray[1];
                        // The proxy user is the text before the first ":", so "pu:" gives "pu";
                        // the proxy password field gets the placeholder.
                        murmurArray = ppp.split(":", -1);

                        proxyUserNameTextField.setText(murmurArray[0]);
                        proxyUserPasswordTextField.setText("9876543210");
                    }
                }

                int intI = controllerMuster.lastIndexOf("//"); 
                 while(intI>0){// skip "//" that follows a ':'
                	if(controllerMuster.charAt(intI-1)==':')
                	 {intI = controllerMuster.lastIndexOf("//", intI-1);}
                	 else break;
                }
                // A separator at index 0 or 1, or none at all, leaves the whole string as the user
                // name.
                if (intI > 1) {
                    str = controllerMuster.substring(intI + 2);
                    host = controllerMuster.substring(0, intI);
                    //Strip storage class if applicable
                    if(2 == deviceID || 32 == deviceID  ||  24 == deviceID || 26 == deviceID ||  23 == deviceID ||   15 == deviceID && null != host){
                        int ii = 0; // default storage class
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));
                            ii = Integer.parseInt(s2splitarr[s2splitarr.length - 1]);
                        }
                        storageClassPanel.updateStorageClass(ii); //storage class in host
                    }
                    
                   // For the internal-URL types the "@" suffix holds a leading "+" for internal
                   // URL and then the region; "srv@+r1" gives host "srv", the box checked and
                   // region "r1".
                   if(ShowIntenalURL(deviceID) && null != host){
                        boolean bUseInternalURL = false;
                        String intU = null;
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));

                            intU = s2splitarr[s2splitarr.length - 1];
                            //figure out internal URL selected/not.
                            if(intU.length() > 0){
                            	if ('+' == intU.charAt(0)) {
                            		intU = intU.substring(1);
                            		bUseInternalURL = true;
                            	}
                            	
                            	if (intU.length() > 0 && '+' == intU.charAt(intU.length() - 1)) {
                            		bUseInternalURL = true;
                            		if(intU.length() > 1){
			                            intU = intU.substring(0, intU.length() - 2);
                            		}
                            		else{
                            			intU = "";
                            		}                                	
                            	}
                            	if (intU.length() > 0) {
									openstackTenantName = intU;                            		
                            	}
                            }
                        }
                        internalURLCheckBox.setSelected(bUseInternalURL);

                        // region name, if any, follows the '@' in the host
                        regionCheckBox.setSelected(null != openstackTenantName);

                        if(null != openstackTenantName)
                            regionTextField.setText(openstackTenantName);

                        regionTextField.setEnabled(regionCheckBox.isSelected());
                    }
					// Google suffixes use only the first digit after "@", so "srv@3#2us" gives
					// class 3; with no suffix the class stays 9.
					if((19 == deviceID || 20 == deviceID) && null != host){
                        int ii = 9; // default storage class for google
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));
                            ii = Integer.parseInt(s2splitarr[s2splitarr.length - 1].substring(0,1));
                        }
						storageClassPanel.updateStorageClass(ii); //storage class in host
					}
					// Type 3 reads the whole number after "@" as the class, 9 by default.
					if(( 3 == deviceID ) && null != host){
                        int ii = 9; // default storage class
                        String s2 = host;
                        String s2splitarr[] = s2.split("@", -1);
                        if(null != s2splitarr  && s2splitarr.length > 1){
                            host = host.substring(0, (host.length() - s2splitarr[s2splitarr.length - 1].length() - 1));
                            ii = Integer.parseInt(s2splitarr[s2splitarr.length - 1]);
                        }
						storageClassPanel.updateStorageClass(ii); //storage class in host
					}
                    
                    // The user part splits on the literal "|-|", escaped for the regex, with limit
                    // -1 keeping empty pieces.
                    String[] strAry = str.split("\\|-\\|", -1);
					if(33 == deviceID)
					{
						// Type 33 reads user, tenant id and URL in that order.
						userNameTextField.setText(strAry[0]);
                        tenantIDTextField.setText(strAry[1]);
						authURLTextField.setText(strAry[2]);
					}
					else if (19 == deviceID || 20 == deviceID )
					{
						// Three Google pieces are project, e-mail and key file; for type 19 this
						// marks the old format.
						if (3 == strAry.length) {
							isGoogleServiceAccount = true;
							projectIDTextField.setText(strAry[0]);
							serviceAccountEMailTextField.setText(strAry[1]);
							p12FilenameTextField.setText(strAry[2]);
                            if(19 == deviceID){
                                showOldSettingsForGCP = true;
                            }
						}
						else if (1 == strAry.length) {
							// A single piece equal to the saved credential's id marks a service
							// account.
							isGoogleServiceAccount = (userCredential.getCredentialId() + "").equals(strAry[0]);
						}
					}
					else if( 26 == deviceID || 28 == deviceID){

						// For Oracle the first piece is the compartment; five pieces add tenancy,
						// user, fingerprint and key file.
						if ( 0 < strAry.length){
							compartmentNameTextField.setText(strAry[0]);
						}
						if (5 == strAry.length) {
							tenancyOCIDTextField.setText(strAry[1]);
							userOCIDTextField.setText(strAry[2]);
							fingerprintTextField.setText(strAry[3]);
							pemFilenameTextField.setText(strAry[4]);
						}
					}
                    else {
                        // Two AWS pieces are the ARN and user when the first starts with
                        // "arn:aws", and otherwise the C2S URL and certificate.
                        if(2 == deviceID || 53 == deviceID){
                            boolean isC2P = true;
                            if(2 == strAry.length){
                                // check C2P or AssumeRole
                                if(0 == strAry[0].indexOf("arn:aws")){
                                    arnTextField.setText(strAry[0]);
                                    str = strAry[1]; //userName
                                    isAWSArn = true;
                                    isC2P = false;
                                }

                                if(isC2P){
                                    awsC2PURLTextField.setText(strAry[0]);
                                    awsCertificateFilenameTextField.setText(strAry[1]);
                                    isAWSC2P = true;
                                }
                            }

                            // Only the text before the first ":" is kept, and "IAM" then marks IAM
                            // access; "arn:aws:x|-|IAM" gives ARN plus IAM, which later selects
                            // the IAM assume-role entry.
                            String[] AWSStrAry = str.split(":", -1);
                            if(null != AWSStrAry){
                                str = AWSStrAry[0];
                            }

                            if(str.equals(sIAM)){
                                isAWSIAM = true;
                            }
                        }else if(3 == deviceID){
                            // Two Azure pieces with "IAM" second mean VM IAM; otherwise, with
                            // saved credentials on, the credential-manager type. Three pieces mean
                            // AD, so the auth model is rebuilt with the AD entry and the app and
                            // tenant ids are filled in.
                            if(2 == strAry.length){
                                // check IAM
                                if(strAry[1].equals(sIAM)){
                                    isAzureVMIAM = true;
                                    str = strAry[0];
                                }else if(showSavedUserCredentials){
                                    isAzureCredentialManager = true;
                                    str = strAry[0];
                                }
                            }else if(3 == deviceID && 3 == strAry.length){
                                //check AAD
                                isAzureModel = true;
								populateAzureAuthenticationModel(isAzureModel);
                                str = strAry[0];
                                appIDTextField.setText(strAry[1]);
                                azureTenantIDTextField.setText(strAry[2]);
                             }
                        }
                        userNameTextField.setText(str);
                    }
                } else {
                    // Without a usable separator, the whole stored string is the user name.
                    userNameTextField.setText(controllerMuster);
                }
            }
        }



        userNameLabel.setText(strUsername);
        userPasswordLabel.setText(strPassword);
        networkMountPathLabel.setText(strNetworkMountPath);

        if (null != host) {
            serverTextField.setText(host);
        }
        // Types with no user or password disable the user field.
        userNameTextField.setEnabled( ( MMDDDeviceNode.HasNoUserPassword(deviceID))? false : true);
        
        // IAM-based authentication has no stored password to mask
        if(editConfig && !isAWSIAM && !isAzureVMIAM){
	        userPasswordTextField.setText("9876543210");
	    }

        if (null != networkMountPath) {
            networkMountPathTextField.setText(networkMountPath);
        }

		boolean isAWS = 2 == deviceID || 53 == deviceID;
		boolean isOracle = 26 == deviceID || 28 == deviceID;

		userPasswordLabel.setVisible(!isAWSIAM && !isAzureVMIAM);
		userPasswordTextField.setVisible(!isAWSIAM && !isAzureVMIAM);

		arnLabel.setVisible(isAWS && isAWSArn);
		arnTextField.setVisible(isAWS && isAWSArn);

		appIDTextLabel.setVisible(isAzureModel);
		appIDTextField.setVisible(isAzureModel);

		azureTenantIDTextLabel.setVisible(isAzureModel);
		azureTenantIDTextField.setVisible(isAzureModel);

		tenantIDTextLabel.setVisible(33 == deviceID);
		tenantIDTextField.setVisible(33 == deviceID);
		authURLLabel.setVisible(33 == deviceID);
		authURLTextField.setVisible(33 == deviceID);
		
		awsC2PURLLabel.setVisible(isAWS && isAWSC2P);
		awsC2PURLTextField.setVisible(isAWS && isAWSC2P);
		awsCertificateFilenameLabel.setVisible(isAWS && isAWSC2P);
		awsCertificateFilenameTextField.setVisible(isAWS && isAWSC2P);
		

        if (14 == deviceID) {
            internalURLCheckBox.setText(CvmmInstStringBank.UseInternalURL.getI18n());
        }
        
        if (5 == deviceID || 21 == deviceID || 22 == deviceID) {
            internalURLCheckBox.setText(CvmmInstStringBank.UseServiceNetURL.getI18n());
        }

        internalURLCheckBox.setVisible(ShowIntenalURL(deviceID));
        regionCheckBox.setVisible(ShowIntenalURL(deviceID));
        regionTextField.setVisible(ShowIntenalURL(deviceID));

        userPasswordTextField.setEnabled( (MMDDDeviceNode.HasNoUserPassword( deviceID ) )? false : true);
		networkMountPathLabel.setVisible(!MMDDDeviceNode.HasNoBucket(deviceID));
		networkMountPathTextField.setVisible(!MMDDDeviceNode.HasNoBucket(deviceID));

		bucketVerifyButton.setVisible(!MMDDDeviceNode.HasNoBucket(deviceID));
		bucketListComboBox.setVisible(!editConfig && !MMDDDeviceNode.HasNoBucket(deviceID));
		bucketDetectButton.setVisible(!editConfig && !MMDDDeviceNode.HasNoBucket(deviceID));

		bucketListComboBox.removeAllItems();
		// A service account or type 20 selects the service-account entry; anything else selects
		// the key-pair entry.
		int iGoogleAuthType = isGoogleServiceAccount || (20 == deviceID) ? iOAuthIndex : iGoogleDefaultIndex;
		authTypeLabel.setVisible(19 == deviceID);
		authTypeGoogleComboBox.setVisible(19 == deviceID);
		authTypeGoogleComboBox.setSelectedIndex(iGoogleAuthType);
		
		authTypeAWSLabel.setVisible(isAWS);
		authTypeAWSComboBox.setVisible(isAWS);
		if(authTypeAWSComboBox.isVisible()){
			// The checks run in this order: ARN with IAM gives IAM assume role, then C2S, then
			// IAM, then assume role, and the key pair is the default.
			authTypeAWSComboBox.setSelectedIndex(isAWSIAM && isAWSArn ? iIAMAssumeRoleIndex : (isAWSC2P ? iC2PIndex : ( isAWSIAM ? iIAMIndex : (isAWSArn ? iAssumeRoleIndex : iAWSDefaultIndex))));
		}

		authTypeAzureLabel.setVisible(3 == deviceID);
		authTypeAzureComboBox.setVisible(3 == deviceID);
		if(authTypeAzureComboBox.isVisible()){
		    // Azure order: credential manager, then VM IAM, then AD, otherwise the key pair.
		    authTypeAzureComboBox.setSelectedIndex(isAzureCredentialManager ? iIAMADCMIndex : (isAzureVMIAM ? iIAMVMIndex: ( isAzureModel ? iIAMADIndex : iAzureDefaultIndex ) ) );
		}
		theNewGoogleBucketPanel.setVisible(!editConfig && (19 == deviceID || 20 == deviceID));

		compartmentNameLabel.setVisible(isOracle);
		compartmentNameTextField.setVisible(isOracle);
		// The version flag must be current before the Oracle controls are set.
		isMAVersionGreaterThanFR28 = isMAversionGreaterThan28();
		hideControlsForOracleCloud(isOracle);

		// The user name is hidden for AWS IAM, AWS C2S, Oracle and service accounts, unless Azure
		// AD or VM IAM was detected.
		userNameLabel.setVisible(((isAWS && isAWSIAM) || isOracle || (isAWS && isAWSC2P) || isGoogleServiceAccount)  && !isAzureModel && !isAzureVMIAM? false : true);
		userNameTextField.setVisible(((isAWS && isAWSIAM) || isOracle || (isAWS && isAWSC2P) || isGoogleServiceAccount)  && !isAzureModel && !isAzureVMIAM? false : true);
        if (isOracle)
        {
            userPasswordLabel.setText(sGooglePassphrase);
        }
		// Storage class is enabled only for service accounts on type 19, or on type 20 when
		// adding.
		if (deviceID == 19 || (deviceID == 20 && ! editConfig)) {
    		storageClassPanel.enableDisableStorageClass(isGoogleServiceAccount);	
		}
   
        // The saved-credential reload runs on a user type change, or for type 3, when the panel is
        // visible. The first type seen becomes iAzureOrigCredType, and a later different type
        // repopulates with no selection.
        if((bReloadEditSettings || 3 == deviceID) && showSavedUserCredentials && userCredentialComboPanel.isVisible()) {

                int iAuthType = getCredentialType(deviceID);
                if(isAzureCredentialManager){
                    iAuthType = CredentialType.AZUREACCOUNT.getEnumValue();
                }

    		if(0 == iAzureOrigCredType){
    		    iAzureOrigCredType = iAuthType;
    		}
	    	

        userCredentialComponents.setInitialCredentialType(CredentialType.getEnumByValue(iAuthType));
                if(iAzureOrigCredType != iAuthType){                
                    userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(iAuthType),null);
			}else{
		                 userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(iAuthType));
			}
             userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(iAuthType));
            }
        pack();
        }

    /**
     * Edit mode treats a positive saved-credential id as a newer agent. Add mode compares the
     * selected agent's service pack with 28, so 29 gives true and 28 gives false; header items (id
     * -1) and no selection give false.
     */
    protected boolean isMAversionGreaterThan28(){
        if(editConfig){
            return userCredential.getCredentialId()>0;
        }
        else{
            IdNameItem mediaAgentComboBoxSelItem = (IdNameItem) mediaAgentComboBox.getSelectedItem();
            if(mediaAgentComboBoxSelItem!= null && mediaAgentComboBoxSelItem.getId()>= 0) {
                int servicePackInfo = MediaAgentsNode.instance(getContext()).getMediaAgentById(mediaAgentComboBoxSelItem.getId()).getMAServicepackInfo();
                return servicePackInfo>28;
            }else{
                return false;
            }
        }

    }

    /**
     * The Oracle key fields show only for Oracle types on older agents. For Oracle the password
     * row follows the same rule, and other types leave it unchanged.
     */
    private void hideControlsForOracleCloud(boolean show){
        tenancyOCIDLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        tenancyOCIDTextField.setVisible(show&&!isMAVersionGreaterThanFR28);
        userOCIDLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        userOCIDTextField.setVisible(show&&!isMAVersionGreaterThanFR28);
        fingerprintLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        fingerprintTextField.setVisible(show&&!isMAVersionGreaterThanFR28);
        pemFilenameLabel.setVisible(show&&!isMAVersionGreaterThanFR28);
        pemFilenameTextField.setVisible(show&&!isMAVersionGreaterThanFR28);

        if(show){
            userPasswordLabel.setVisible(!isMAVersionGreaterThanFR28);
            userPasswordTextField.setVisible(!isMAVersionGreaterThanFR28);
        }
    }

    /**
     * Takes a browse result; the object's text becomes the path.
     */
    public void setSrcPath(Object arg) {
        networkMountPathTextField.setText(arg.toString());
    }

    /**
     * Sets the user and password fields directly, without the placeholder handling of edit mode.
     */
    public void setUserInfo(String userName, String userPassword) {
        userNameTextField.setText(userName);
        userPasswordTextField.setText(userPassword);
    }

    public String getUserName() {
        return userNameTextField.getText();
    }

    /**
     * Returns the password field as a new String.
     */
    public String getUserPassword() {
        return new String(userPasswordTextField.getPassword());
    }

    /**
     * Central listener. The region box only toggles its field and returns, and the auth combos
     * refresh their fields. Add mode then handles the media agent, the type and detect (58), while
     * edit mode handles verify (50); finally visibility is recomputed and the base dialog handles
     * the event.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();

       if (source.equals(regionCheckBox)) {
           regionTextField.setEnabled(regionCheckBox.isSelected());
           return;
		} else if (source.equals(authTypeGoogleComboBox)){
           googleAuthTypeChangeAction();
           updateCredentials();
       } else if(source.equals(authTypeAzureComboBox)){
           authTypeAzureChangeAction();
       }else if(source.equals(authTypeAWSComboBox)){
           authTypeAWSChangeAction();
       }
       if (!editConfig) {
			if (source.equals(mediaAgentComboBox)) {
				mediaAgentChangeAction();

			} else if (source.equals(deviceTypeComboBox)) {
                deviceTypeChangeAction(true);

			} else if (source.equals(bucketDetectButton)) {
                cloudOperation(58);
			}
        } else {
			if (source.equals(bucketVerifyButton)) {
                cloudOperation(50);
            }
        }

        toggleFieldsVisiblity();
        
        super.actionPerformed(e);

    }

    /**
     * Azure ids: 1 shows the app and tenant ids and enables the password (labelled as application
     * password), while 2 and 3 need only a user name. With saved credentials on and id 0 or 3, the
     * credential list is set for the device's type, or the Azure account type for id 3; otherwise
     * the record type is Azure.
     */
    public void authTypeAzureChangeAction(){
        IdNameItem azureAccType = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
        boolean useKeyAuth = false;
        boolean usePasswordAuth = false;
        boolean useAzureAuth = false;
        if ((null!= azureAccType) && (2 == azureAccType.getId())){
            useKeyAuth = true;
        }
        if ((null!= azureAccType) && (1 == azureAccType.getId())){
            usePasswordAuth = true;
        }
        if ((null!= azureAccType) && (3 == azureAccType.getId())){
            useAzureAuth = true;
        }

        // Without saved credentials the user field always shows; with them, it shows only for ids
        // 1, 2 and 3.
        userNameLabel.setVisible(!showSavedUserCredentials || (usePasswordAuth || useKeyAuth || useAzureAuth));
        userNameTextField.setVisible(!showSavedUserCredentials || (usePasswordAuth || useKeyAuth || useAzureAuth));
        userNameTextField.setEnabled(!showSavedUserCredentials || (usePasswordAuth || useKeyAuth || useAzureAuth));
        userPasswordTextField.setEnabled(!showSavedUserCredentials || usePasswordAuth);
        appIDTextField.setEnabled(usePasswordAuth);
        azureTenantIDTextField.setEnabled(usePasswordAuth);
        appIDTextLabel.setVisible(usePasswordAuth);
        appIDTextField.setVisible(usePasswordAuth);
        azureTenantIDTextLabel.setVisible(usePasswordAuth);
        azureTenantIDTextField.setVisible(usePasswordAuth);
        // The password shows for id 1, or for id 0 when saved credentials are off.
        userPasswordLabel.setVisible(usePasswordAuth || (!showSavedUserCredentials && !useKeyAuth && !useAzureAuth));
        userPasswordTextField.setVisible(usePasswordAuth || (!showSavedUserCredentials && !useKeyAuth && !useAzureAuth));
        userPasswordLabel.setText(usePasswordAuth? IdasStringBank.Application_Password.getI18n():userPasswordLabel.getText());
        if (showSavedUserCredentials && !useKeyAuth && !usePasswordAuth) {//show UserCredential Object.
            //get credential type
            IdNameItem deviceNodeTypeItem = (editConfig ? new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName()) : (IdNameItem) deviceTypeComboBox.getSelectedItem());
            int credentialType = getCredentialType(deviceNodeTypeItem.getId());
            if (useAzureAuth) {
                credentialType = CredentialType.AZUREACCOUNT.getEnumValue();
            }

            userCredentialComponents.setInitialCredentialType(CredentialType.getEnumByValue(credentialType));
            // Adding a new library only sets the type. Editing or adding to an existing library
            // keeps the list, restores the original credential while the type matches, and reloads
            // only when the type differs.
            if (libItem == null && !editConfig) {//Adding --> reinitialize panel.
                userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
            } else {//In case of Editing--> retain the combobox content & recover old values for specified type.
                userCredentialComponents.setUserCredentialEntity(iAzureOrigCredType == credentialType ? userCredential : new CredentialEntity());
                if (userCredentialComponents.getUserCredentialInfo().getCredentialType() != null && credentialType != userCredentialComponents.getUserCredentialInfo().getCredentialType().getEnumValue()) {
                    //Initialize only if updating differnrent-credential-type
                    userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
                    UserCredentialsManagerServiceProvider.populateData(this, this.getContext(), userCredentialComponents.getDataPopulator(),
                            ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
                }
            }

            if (iAzureOrigCredType != credentialType) {
                //Clear old values
                userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType), null);
            } else {
                userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType));
            }
        } else {
            userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(CredentialType.MICROSOFT_AZURE_TYPE.getEnumValue()));

        }

    }

    /**
     * AWS ids: 2 shows the ARN, 3 the ARN with IAM, 1 IAM only, and 4 the C2S URL and certificate.
     * With saved credentials on, ids 1, 3 and 4 hide the user, ids 1 and 3 hide the password, and
     * only ids 0 and 2 use the saved-credential list.
     */
    public void authTypeAWSChangeAction() {
        IdNameItem awsAccType = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
        boolean usePasswordAuth = false;
        if ((null != awsAccType) && (1 == awsAccType.getId())) {
            usePasswordAuth = true;
        }
        boolean showARN = false;
        if (null != awsAccType && 2 == awsAccType.getId()) {
            showARN = true;
        }
        if (null!= awsAccType && 3 == awsAccType.getId()) {
            usePasswordAuth = true;
            showARN = true;

        }
        boolean useS3C2S = false;
        if (null!=awsAccType && 4 == awsAccType.getId()) {
            useS3C2S=true;
        }

        userNameLabel.setVisible(!showSavedUserCredentials || (!usePasswordAuth && !useS3C2S));
        userNameTextField.setVisible(!showSavedUserCredentials || (!usePasswordAuth && !useS3C2S));

         String[] s = MMDDDeviceNode.getRemoteHostTermString(6);
         String[] t = MMDDDeviceNode.getRemoteHostTermString(2);
        // C2S takes its password label from type 6's terms; the other ids use type 2's.
        userPasswordLabel.setText(useS3C2S?s[1]:t[1]);
        userPasswordLabel.setVisible(!showSavedUserCredentials || (!usePasswordAuth));
        userPasswordTextField.setVisible(!showSavedUserCredentials || (!usePasswordAuth));
        userPasswordTextField.setEnabled(true);

        arnLabel.setVisible(showARN);
        arnTextField.setVisible(showARN);

        awsC2PURLLabel.setVisible(useS3C2S);
        awsC2PURLTextField.setVisible(useS3C2S);

        awsCertificateFilenameLabel.setVisible(useS3C2S);
        awsCertificateFilenameTextField.setVisible(useS3C2S);

        if (showSavedUserCredentials && !usePasswordAuth && !(useS3C2S)) {//show UserCredential Object.
            //get credential type
            IdNameItem deviceNodeTypeItem = getDeviceTypeItem();
            int credentialType = getCredentialType(deviceNodeTypeItem.getId());
            userCredentialComponents.setInitialCredentialType(CredentialType.getEnumByValue(credentialType));
            if (libItem == null && !editConfig) {//Adding --> reinitialize panel.
                userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
            } else {//In case of Editing--> retain the combobox content & recover old values for specified type.
                userCredentialComponents.setUserCredentialEntity(new CredentialEntity());
                if (credentialType != userCredentialComponents.getUserCredentialInfo().getCredentialType().getEnumValue()) {
                    //Initialize only if updating differnrent-credential-type
                    userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(credentialType));
                    UserCredentialsManagerServiceProvider.populateData(this, this.getContext(), userCredentialComponents.getDataPopulator(),
                            ListPropertyLevels.ListOnly, 0, userCredentialComponents.getUserCredentialInfo().getCredentialType());
                }
            }
            userCredentialComponents.repopulateCredentialsGUI(CredentialType.getEnumByValue(credentialType), (IdNameItem) userCredentialComponents.getUserCredentialInfo().getUserCredential(),false);
        } else {
            userCredentialComponents.setCredentialRecordType(CredentialType.getEnumByValue(CredentialType.AMAZON.getEnumValue()));

        }

    }

	
	@Override
	public void okButtonActionPerformed(ActionEvent evt) {
		String szGlobalAddDeviceInput = null;
		String szPassword =  null; // password specified (or empty) by user
		int iCredentialId = 0;
		String szBucket = UTF8String.emptyString;
		String szProxyPassword = null;

		int iDeviceType = deviceNode.getDeviceType();

		// A save is already under way.
		if (bOKPressed) {
			return;
		}
		
		// When adding without StoreOnce, a fixed type other than 300 and 58 skips host and user
		// collection.
		if ((-1 != deviceNode.getDeviceType()) && (!editConfig && !bHpStoreOnce && (300 != deviceNode.getDeviceType()) && (58 != deviceNode.getDeviceType()))) {
			// Nothing to collect for this device
		} else {
			// Server Host Name/IP address
			String theServerHostName = serverTextField.getText().trim();
			if (theServerHostName.length() <= 0) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_server_information.getI18n());
				serverTextField.requestFocus();
				return;
			}

			if (!editConfig) {
				if (bHpStoreOnce) {
					iDeviceType = deviceNode.getDeviceType();
				} else {
					iDeviceType = ((IdNameItem)deviceTypeComboBox.getSelectedItem()).getId();
				}
			}

			// Adding type 53 needs confirmation first; any answer but 0 cancels.
			if (!editConfig && 53 == iDeviceType)
			{
			     if (0 != Utilities.showConfirmMessage(CvmmInstStringBank.Confirm_Glacier.getI18n(), StringBank.Cloud_Configuration.getI18n(), 3, 0))
				{
			          return ;
				}
			}

			// These types append "@class" only when the class id is above 0, so class 3 gives
			// "srv@3".
			if (2 == iDeviceType || 32 == iDeviceType || 24 == iDeviceType || 26 == iDeviceType || 23 == iDeviceType || 15 == iDeviceType) {
				IdNameItem  selectedStorageClass =  storageClassPanel.getStorageClass() ;
				
				if (selectedStorageClass.getId()  > 0)
				{
					theServerHostName += "@" + Integer.toString(selectedStorageClass.getId());					
				}
			} else if (19 == iDeviceType || 20 == iDeviceType) {
				// Google appends the class whenever adding and, when editing, unless it is 9.
				// Adding also appends "#", the storage id and the location key, for example
				// "srv@3#2us".
				int iStorageClassId = storageClassPanel.getStorageClass().getId(); 
				if ( !editConfig || (9 != iStorageClassId) )  {
					theServerHostName += "@" + Integer.toString(iStorageClassId);
				}
				
				if (!editConfig) {
					// New Google storage: append the storage id and the selected location, if any
					int iGoogleStorageId = ((IdNameItem)theNewGoogleStorageComboBox.getSelectedItem()).getId();
					// this could be a 'named item' ie type, location
					NameNameItem nniLocation = (NameNameItem)theGoogleBucketAllRegionsLocationComboBox.getSelectedItem();
					if (null != nniLocation) {
					    theServerHostName += "#" + Integer.toString(iGoogleStorageId) + nniLocation.getName1();
					} 
				}
			} else if (3 == iDeviceType) {
				// Type 3 treats class 9 as the default and omits it, so class 9 gives "srv" and
				// class 2 gives "srv@2".
				int iLibraryId = 9;
				int iValue = storageClassPanel.getStorageClass().getId();
				if ( iLibraryId != iValue )  {
					theServerHostName += "@" + Integer.toString(iValue);
				}
			} 
			
			if (ShowIntenalURL(iDeviceType) ) {
				// An empty region with the box selected is refused before the suffix is built.
				if ( (regionCheckBox.isSelected()) && (regionTextField.getText().trim().length() == 0)) {
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_region_information.getI18n());
					regionTextField.requestFocus();
					return;
				}
				
				if ( (internalURLCheckBox.isSelected()) || (regionCheckBox.isSelected())) {
					theServerHostName += "@" + (internalURLCheckBox.isSelected()?"+":"") + (regionCheckBox.isSelected()?regionTextField.getText().trim():"");
				}
			}
			
			String szUserName;
			
			// Username and password are not applicable: send placeholders
			if (MMDDDeviceNode.HasNoUserPassword(iDeviceType)) {
				szUserName = "NA";
				szPassword = "NA";
			} else {
				// Oracle Cloud
				if (26 == iDeviceType || 28 == iDeviceType) {
					String theCompartmentName = compartmentNameTextField.getText().trim();
					// Older agents need all four key fields and send the five-part string; newer
					// ones send "compartment|-|" plus the placeholder id and depend on the saved
					// credential.
					if (!isMAVersionGreaterThanFR28) {
						// Tenancy OCID
						String theTenancyOCID = tenancyOCIDTextField.getText().trim();
						if (theTenancyOCID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							tenancyOCIDTextField.requestFocus();
							return;
						}

						String theUserOCID = userOCIDTextField.getText().trim();
						if (theUserOCID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							userOCIDTextField.requestFocus();
							return;
						}

						String theFingerprint = fingerprintTextField.getText().trim();
						if (theFingerprint.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							fingerprintTextField.requestFocus();
							return;
						}

						String thePEM = pemFilenameTextField.getText().trim();
						if (thePEM.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							pemFilenameTextField.requestFocus();
							return;
						}
						
						szUserName = theCompartmentName + "|-|" + theTenancyOCID + "|-|" + theUserOCID + "|-|" + theFingerprint + "|-|" + thePEM;
					} else {
						szUserName = theCompartmentName + "|-|" + sDummyIDForCred;
					}
				} else if (isGoogleServiceAccount()) {
					// The old format needs project, e-mail and key file; otherwise the placeholder
					// id and password "NA" are sent.
					if (isSendUsernameOldwayForGoogle()) {
						String theProjectID = projectIDTextField.getText().trim();
						if (theProjectID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							projectIDTextField.requestFocus();
							return;
						}

						String theServiceAccountEMail = serviceAccountEMailTextField.getText().trim();
						if (theServiceAccountEMail.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							serviceAccountEMailTextField.requestFocus();
							return;
						}

						String theP12File = p12FilenameTextField.getText().trim();
						if (theP12File.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							p12FilenameTextField.requestFocus();
							return;
						}

						szUserName = theProjectID + "|-|" + theServiceAccountEMail + "|-|" + theP12File;
					} else {
						// saved credential is used, no password is sent
						szUserName = sDummyIDForCred;
						szPassword = "NA";
					}
				} else {
					IdNameItem  selectedAWSIdPair =  (IdNameItem) authTypeAWSComboBox.getSelectedItem();
					IdNameItem  selectedAzureIdPair =  (IdNameItem) authTypeAzureComboBox.getSelectedItem();
					
					// AWS ids 1 and 3 send the IAM marker with password "NA"; id 3 also needs an
					// ARN and becomes "arn|-|IAM".
					if( ((2 == iDeviceType) || (53 == iDeviceType))
						&& ( (1 == selectedAWSIdPair.getId()) || (3 == selectedAWSIdPair.getId()) ) ) {
						szUserName = sIAM;
						szPassword = "NA"; // password not applicable in IAM
						if (3 == selectedAWSIdPair.getId()) {
							String theArn = arnTextField.getText().trim();
							if (theArn.length() <= 0) {
								Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
								arnTextField.requestFocus();
								return;
							}
							
							szUserName = theArn + "|-|" + szUserName;
						}
					} else if (((2 == iDeviceType) || (53 == iDeviceType)) && (4 == selectedAWSIdPair.getId())) {
						// AWS C2S URL and certificate file
						String theC2SURL = awsC2PURLTextField.getText().trim();
						if (theC2SURL.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							awsC2PURLTextField.requestFocus();
							return;
						}
						
						String theCertificate = awsCertificateFilenameTextField.getText().trim();
						if (theCertificate.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							awsCertificateFilenameTextField.requestFocus();
							return;
						}
						
						// Both C2S fields are required and are sent as "url|-|file".
						szUserName = theC2SURL + "|-|" + theCertificate;
					} else if (3 == iDeviceType && 0 != selectedAzureIdPair.getId()) {
						szUserName = userNameTextField.getText().trim();
						// Inside this branch the id is non-zero, so an empty user name is always
						// refused.
						if ((szUserName.length() <= 0) && (!showSavedUserCredentials || (0 != selectedAzureIdPair.getId())))  {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							userNameTextField.requestFocus();
							return;
						}
						
						// Id 2 adds the IAM marker with password "NA", and id 1 needs the app and
						// tenant ids. Other ids with saved credentials add the placeholder id.
						if (2 == selectedAzureIdPair.getId()) {
						    // IAM based access, no password
						    szUserName += "|-|" + sIAM;
						    szPassword = "NA";
						    
						} else if (1 == selectedAzureIdPair.getId()) {
							String theAppID = appIDTextField.getText().trim();
							if (theAppID.length() <= 0) {
								Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
								appIDTextField.requestFocus();
								return;
							}
							
							String theAzureTenantID = azureTenantIDTextField.getText().trim();
							if (theAzureTenantID.length() <= 0) {
								Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
								azureTenantIDTextField.requestFocus();
								return;
							}
							szUserName += "|-|" + appIDTextField.getText().trim();
							szUserName += "|-|" + azureTenantIDTextField.getText().trim();
						} else if (showSavedUserCredentials)  {
						    // Another saved credential is configured
						    szUserName += "|-|" + sDummyIDForCred;
						}							
					} else {
						// Other types take the typed user name, and validateUserAccessComponent
						// decides whether it may be empty.
						szUserName = userNameTextField.getText().trim();
					    
					    if (!validateUserAccessComponent(szUserName)) {
						userNameTextField.requestFocus();
						return;
						}
					}

					// Assume role (id 2) needs an ARN and sends "arn|-|user", or "arn|-|" plus the
					// placeholder user when saved credentials are on.
					if (((2 == iDeviceType) || (53 == iDeviceType)) && (2 == selectedAWSIdPair.getId())) {
						String theUserName = userNameTextField.getText().trim();
						String theArn = arnTextField.getText().trim();
						if (theArn.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							arnTextField.requestFocus();
							return;
						}
						if (showSavedUserCredentials)  {
						    // Another saved credential is configured
						    szUserName = theArn + "|-|" + sDummyUserForCred;
						} else {
						 szUserName = theArn + "|-|" + theUserName;   
						}
					} else if (33 == iDeviceType) {
						// Type 33 needs a tenant id and URL, giving "user|-|tenant|-|url".
						String theTenantID = tenantIDTextField.getText().trim();
						if (theTenantID.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							tenantIDTextField.requestFocus();
							return;
						}
						
						String theAuthURL = authURLTextField.getText().trim();
						if (theAuthURL.length() <= 0) {
							Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
							authURLTextField.requestFocus();
							return;
						}
						
					    szUserName += "|-|" + theTenantID + "|-|" + theAuthURL;
					}
				}

				// Branches that set "NA" keep it; all others read the password field.
				if (null == szPassword) {
					szPassword = new String(userPasswordTextField.getPassword());
				}
				
				// An empty password follows the same rule as an empty user name.
				if (!validateUserAccessComponent(szPassword)) {
					userPasswordTextField.requestFocus();
					return;
				}
				
				// A valid saved credential supplies iCredentialId, and the placeholder user if
				// none was typed. An invalid one is refused when the user is empty or the agent is
				// newer than 28.
				if (showSavedUserCredentials)  {
				    if (userCredentialComboPanel.isVisible()){
				    IdNameItem selectedCredentialIdName = (IdNameItem) userCredentialComboPanel.getSelectedItem();
				    if(isCredentialIdValid(selectedCredentialIdName) ) {
				        iCredentialId = selectedCredentialIdName.getId();
				        if (szUserName == null || szUserName.isEmpty()) {
				            szUserName = sDummyUserForCred;
				        }
				       
				    }
				    else if ((szUserName == null || szUserName.isEmpty()) || isMAVersionGreaterThanFR28)  {
				        Utilities.showErrorMessage (this, StringBank.UserCredentialValidationMessage.getI18n());
                        userCredentialComboPanel.requestFocus();
                        return ;
				    }
				}
				}
			}

			// Types without a bucket send "NA". Others take it from the path field (when editing,
			// or for types 300 and 58) or from the bucket combo, and an empty value is refused.
			if (MMDDDeviceNode.HasNoBucket(iDeviceType)) {
				szBucket = "NA";
			} else {			
				if (editConfig) {
					szBucket = networkMountPathTextField.getText();
				} else {
					if (iDeviceType == 300
						|| (iDeviceType == 58)) {
							szBucket = networkMountPathTextField.getText();
					} else {
						szBucket = (bucketListComboBox.getSelectedItem() != null) ? bucketListComboBox.getSelectedItem().toString() : "";
					}
				}
			
				szBucket = szBucket.trim();
				if (0 == szBucket.length()) {
					Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
					if (editConfig) {
						networkMountPathTextField.requestFocus();
					} else {
						bucketListComboBox.requestFocus();
					}
					return;
				}
			}
			
			// Finally, remove the last '/' from machine name
			if (theServerHostName.lastIndexOf("/") == theServerHostName.length() - 1) {
				// Example: "srv/" becomes "srv"; only one trailing slash is removed.
				theServerHostName = theServerHostName.substring(0, theServerHostName.length() - 1);
			}

			// Example: "srv@3//k1", before any proxy part.
			szGlobalAddDeviceInput = theServerHostName + "//" + szUserName;
		}
															
		// A proxy user requires a proxy password, and the part appended is
		// "!!proxy[:port][@user]", for example "!!px:8080@pu".
		if (proxyCheckBox.isSelected()) {
			String theProxyServer = proxyTextField.getText().trim();
			if (theProxyServer.length() <= 0) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
				proxyTextField.requestFocus();
				return;
			}
			
			String theProxyUserName = proxyUserNameTextField.getText().trim();
			
			szProxyPassword = new String(proxyUserPasswordTextField.getPassword()).trim();
			
			if ((theProxyUserName.length() > 0) && (0 == szProxyPassword.length())) {
				Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_proxy_server_information.getI18n());
				proxyUserPasswordTextField.requestFocus();
				return;
			}

			if (theProxyServer.length() > 0) {
					String szPort = proxyPortTextField.getText().trim();
					if ((null != szPort) && (szPort.length() > 0)) {
						theProxyServer = theProxyServer + ":" + szPort;
					}

					szGlobalAddDeviceInput += "!!" + theProxyServer;

					if ( theProxyUserName.length() > 0) {
						szGlobalAddDeviceInput += "@" + theProxyUserName;
					}
			}	
		}



		// Set just before saving, so repeated clicks return early.
		bOKPressed = true;
		
		// On the saveCloud path a successful save runs the base OK, then refreshes the pool or
		// reloads the libraries; a false result leaves the dialog open.
		if (useNewProtocol) {
			if (saveCloud()) {
				super.okButtonActionPerformed(evt);
				if (storagePool != null) {
					refreshStoragePoolNode(storagePool);
				} else {
					reloadLibraries();
				}
			}

			return ;
		} else {
			if (editConfig) {
				// Changing the path text of a cloud library's mount path asks for confirmation;
				// declining clears bOKPressed and keeps the dialog open.
				if (null != mPathNode.getLibraryNode() && mPathNode.getLibraryNode().isCloudStorage() && !((String) m_controllerData.get(1)).equals(networkMountPathTextField.getText())) {
					if ( 0 != Utilities.showConfirmMessage(StringBank.Update_All_Property.getI18n(), StringBank.Edit_Remote_Host.getI18n(), 3, 0))
				{
					bOKPressed = false;

					return ;
					}	
				} 
	
				// Edit saves update the parent's table; a failed save clears bOKPressed.
				if (saveCloudforEdit()) {
					super.okButtonActionPerformed(evt);
				} else {
					bOKPressed = false;
				}
				return ;
			}
						
	
			// On this path the busy cursors and progress set here are reset by update() when the
			// answer comes back.
			this.setFullBusyCursor();
			
			CVMMInstDialog.instance(getContext()).setFullBusyCursor();
			
			RuntimeContext.instance();
			RuntimeContext.instance();
			RuntimeContext.setProgress(0) ;
	
			CVMMInstDialog.instance(getContext()).setRequestStatusMessage();
	
			IdNameItem selectedMA =  (IdNameItem) mediaAgentComboBox.getSelectedItem() ;
			
			// Operation 16 when bConfig is true, else 1; update() treats both as the add result
			// and closes the dialog on success.
			GUIMMServer.instance(getContext()).setNetworkSharingFolder(
							 				     CommCellRuntimeContext.DEFAULT_DOMAIN_ID, 
									   		     iDeviceType,
									   		     null,									   									   
									   		     szBucket,
									   		     szGlobalAddDeviceInput, 
												 szPassword,												 
												 szProxyPassword,
										   		 selectedMA.getName(),					
										   		 6,																			
										   		 deviceNode.getObjectAddress(),	
										   		 0L,
										   		 bConfig ? 16 : 1,
										   		 CVMMInstDialog.instance(getContext()).getDDRootNode(),
										   		 iCredentialId);
			
			// The base OK runs right after the request is sent, before the answer arrives.
			super.okButtonActionPerformed(evt);
		}
	
	}

    /**
     * Reloads and refreshes the libraries node later, on the Swing event thread.
     */
    public void reloadLibraries() {

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                LibrariesNode.instance(getContext()).loadLibraries();
                LibrariesNode.instance(getContext()).refresh();
            }
        });

    }


    /**
     * Builds the MMDevicePathInfo for the edited media agent and appends it to devicePathInfoList.
     * It then replaces that agent's entry in originalDevicePaths and reloads the parent's table.
     * Returns false only when the saved-credential check fails.
     */
    protected boolean saveCloudforEdit() {
        MMDevicePathInfo tempMMDevInfo = new MMDevicePathInfo();
        int selectedIndex = ((IdDisplayNameNameItem) m_controllerData.get(0)).getId();
        String mediaAgentNodeIDandName = ((IdDisplayNameNameItem) m_controllerData.get(0)).getName();
        String mediaAgentNodeDisplayName = ((IdDisplayNameNameItem) m_controllerData.get(0)).getDisplayName();
        String MADetails = (String) m_controllerData.get(2);

        IdName theNode = new IdName();
        theNode.setId(selectedIndex);
        theNode.setName(mediaAgentNodeIDandName);
        tempMMDevInfo.setMediaAgent(theNode);
        int oldDeviceControllerId = 0;
        int selectedMountPathIndex = 0;
        String selectedAccessType = (String) accessComboBox.getSelectedItem();
        int credId = 0;
        // Read/write is access type 6 with the writer count (-1 for maximum); read is 4 with 0
        // writers.
        if (selectedAccessType.equalsIgnoreCase(DialogStringBank.Read26Write.getI18n())) {
            tempMMDevInfo.setAccessType(6L);
        } else {
            tempMMDevInfo.setAccessType(4L);
        }
        if (tempMMDevInfo.getAccessType() != 4L) {
            if (maxAllowedWriters.isSelected()) {
                maxWriterValue = -1;
            } else {
                maxWriterValue = maxSwitchField.getInt();
            }
            tempMMDevInfo.setNumWriters(Long.valueOf(maxWriterValue));

        } else if (tempMMDevInfo.getAccessType() == 4L) {
            tempMMDevInfo.setNumWriters(0L);
            maxWriterValue = 0;

        }
        // preferred mount path flag (8) and WAN connection flag (256)
        tempMMDevInfo.setAccessType(Utilities.setFlagInLong(Utilities.setFlagInLong(tempMMDevInfo.getAccessType(), 8L, prefrredCB.isSelected()), 256L, wanConnectionCB.isSelected()));

        // Looks for this media agent's existing entry to reuse its controller id and credential; a
        // controller id of 0 sends ADD, any other UPDATE.
        if (originalDevicePaths != null) {
            for (int i = 0; i < originalDevicePaths.size(); i++) {
                DeviceControllerPathItem item = (DeviceControllerPathItem) originalDevicePaths.elementAt(i);
                oldDeviceControllerId = item.deviceControllerId;
                selectedMountPathIndex = item.MAClientId;
                credId = item.credential.getCredentialId();
                if (selectedMountPathIndex == selectedIndex) {
                    break;
                }
            }
        }
        if (0 == oldDeviceControllerId) {
            tempMMDevInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_ADD);
        } else {
            tempMMDevInfo.setOpType(DynamicMountPathDetailDialog.MM_CONTROLLER_UPDATE);
        }
        String nPath = networkMountPathTextField.getText();
        tempMMDevInfo.setPath(nPath);
        tempMMDevInfo.setProtocolType(oldDeviceControllerId);
        tempMMDevInfo.setDeviceControllerId(oldDeviceControllerId);
        tempMMDevInfo.setDeviceId(m_deviceData.getDeviceAliasName().getId());

        // Controller data index 5 is the enabled flag.
        tempMMDevInfo.setEnabled(((Boolean) m_controllerData.get(5)).booleanValue() ? 1L : 0L);
        // Non-metallic devices, or a missing stored string, build the user string from the fields
        // as OK does; metallic devices reuse the stored string with a new proxy part.
        if (MADetails == null || !deviceNode.isMetallicDevice()) {
            try {

                String userName = null;
                IdNameItem idNameItemAWS = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
                IdNameItem idNameItemAzure = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
                if ((2 == deviceNode.getDeviceType() || 53 == deviceNode.getDeviceType()) &&
                        (1 == idNameItemAWS.getId() || 3 == idNameItemAWS.getId())) {
                    userName = sIAM;
                    if (3 == idNameItemAWS.getId()) {
                        userName = arnTextField.getText().trim() + "|-|" + userName;
                    }
                } else {
                    boolean bCredPresenet = false;
                    if(showSavedUserCredentials && userCredentialComboPanel.isVisible())
                        bCredPresenet = isCredentialIdValid((IdNameItem) userCredentialComboPanel.getSelectedItem());

                    if(userNameTextField.isVisible()) userName = userNameTextField.getText();
                    if (bCredPresenet) {
                        userName = sDummyUserForCred;
                    }


                    if ((2 == deviceNode.getDeviceType() || 53 == deviceNode.getDeviceType()) && 2 == idNameItemAWS.getId()) {
                        userName = arnTextField.getText().trim() + "|-|" + userName;
                    } else if ((2 == deviceNode.getDeviceType() || 53 == deviceNode.getDeviceType()) && 4 == idNameItemAWS.getId()) {
                        String ak = awsC2PURLTextField.getText().trim();
                        String sk = awsCertificateFilenameTextField.getText().trim();

                        userName = ak + "|-|" + sk;
                    } else if (3 == deviceNode.getDeviceType() && 0 != idNameItemAzure.getId()) {
                        userName = userNameTextField.getText().trim();
                        if (2 == idNameItemAzure.getId())
                            userName = userName + "|-|" + sIAM;
                        else if (1 == idNameItemAzure.getId()) {
                            userName = userName + "|-|" + appIDTextField.getText() + "|-|" + azureTenantIDTextField.getText();
                        } else if( showSavedUserCredentials)
                            userName = userName + "|-|" + sDummyIDForCred;
                    } else if (26 == deviceNode.getDeviceType() || 28 == deviceNode.getDeviceType()) {
                        userName = getUsernameForOracle();
                    } else if (33 == deviceNode.getDeviceType()) {
                        userName = userNameTextField.getText().trim();

                        userName = userName + "|-|" + tenantIDTextField.getText() + "|-|" + authURLTextField.getText();
                    } else if (isGoogleServiceAccount()) {
                        if (isSendUsernameOldwayForGoogle())
                            userName = projectIDTextField.getText() + "|-|" + serviceAccountEMailTextField.getText() + "|-|" + p12FilenameTextField.getText();
                        else
                            userName = sDummyIDForCred;
                    }

                }


                StringBuilder mapServer = new StringBuilder();
                String serverString = serverTextField.getText().trim();
                // The host suffixes follow the same rules as in okButtonActionPerformed.
                if (2 == deviceNode.getDeviceType() || 32 == deviceNode.getDeviceType() || 24 == deviceNode.getDeviceType() || 26 == deviceNode.getDeviceType() || 23 == deviceNode.getDeviceType() || 15 == deviceNode.getDeviceType()) {
                    IdNameItem cComboItem = storageClassPanel.getStorageClass();
                    if (cComboItem.getId() > 0)
                        serverString += "@" + Integer.toString(cComboItem.getId());
                }
                if (19 == deviceNode.getDeviceType() || 20 == deviceNode.getDeviceType()) {
                    IdNameItem cComboItem = storageClassPanel.getStorageClass();
                    int storageClass = cComboItem.getId();
                    if (!editConfig || 9 != storageClass)
                        serverString += "@" + Integer.toString(storageClass);
                    if (!editConfig) {
                        IdNameItem oSCItem = (IdNameItem) theNewGoogleStorageComboBox.getSelectedItem();
                        NameNameItem oItem = null;
                        oItem = (NameNameItem) theGoogleBucketAllRegionsLocationComboBox.getSelectedItem();
                        if (null != oItem)
                            serverString += "#" + Integer.toString(oSCItem.getId()) + oItem.getName1();
                    }
                }
                if (3 == deviceNode.getDeviceType()) {
                    int nDefaultStorageClass = 9;
                    int storageClass = storageClassPanel.getStorageClass().getId();
                    if (nDefaultStorageClass != storageClass)
                        serverString += "@" + Integer.toString(storageClass);
                }
                if (ShowIntenalURL(deviceNode.getDeviceType()) && (internalURLCheckBox.isSelected() || regionCheckBox.isSelected())) {
                    serverString += "@" +
                            (internalURLCheckBox.isSelected() ? "+" : "") +
                            (regionCheckBox.isSelected() ? regionTextField.getText().trim() : "");
                }
                if(showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
                    IdNameItem cred = (IdNameItem)userCredentialComboPanel.getSelectedItem();
                    // Refused when the path had a saved credential and no valid one is selected,
                    // when neither had one and the combo id is 0, or for Azure id 3 without a
                    // valid credential.
                    if((credId > 0 && !isCredentialIdValid(cred)) ||
                            (credId ==0 && cred.getId() == 0) ||
                            3 == deviceNode.getDeviceType() && idNameItemAzure.getId() == 3 && !isCredentialIdValid(cred)
                            )

                    {
                        Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                        userCredentialComboPanel.requestFocus();
                        return false;
                    }
                    if(isCredentialIdValid(cred)) {
                        CredentialEntity cre = new CredentialEntity();
                        cre.setCredentialId(cred.getId());
                        cre.setCredentialName(cred.getName());
                        tempMMDevInfo.setSavedCredential(cre);
                        //add dummy user that will trigger usage of saved credential
                        // if no username used
                        if(userName == null || userName.isEmpty()) userName = sDummyUserForCred;
                    }
                }


                mapServer.append(serverString).append("//");

                mapServer.append(userName);
                if (proxyCheckBox.isSelected()) {
                    serverString = proxyTextField.getText().trim();
                    String szPort = proxyPortTextField.getText();
                    if (serverString.length() > 0 && szPort != null && szPort.length() > 0) {
                        serverString += ":" + szPort;
                    }
                    mapServer.append("!!").append(serverString).append("@").append(proxyUserNameTextField.getText());
                }
                tempMMDevInfo.setUserName(mapServer.toString());
                // Passwords are sent as UTF-8 bytes only when they differ from the edit
                // placeholder.
                String sz = new String((proxyUserPasswordTextField.getPassword()));
                if (!sz.equals("9876543210"))
                    tempMMDevInfo.setProxyPassword(sz.getBytes("UTF-8"));

                if (!new String(userPasswordTextField.getPassword()).equals("9876543210")) {
                    tempMMDevInfo.setPassword(new String(userPasswordTextField.getPassword()).getBytes("UTF-8"));
                }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else{
           setMetallicUserInfo(tempMMDevInfo, MADetails);
        }

        // The old entry is found through the media agent stored under that name and removed before
        // the rebuilt entry is appended.
        MediaAgentNode mediaAgentnewNode = (MediaAgentNode) MediaAgentsNode.instance(getContext()).getChildOfName(mediaAgentNodeIDandName);
        for (int i = 0; i < originalDevicePaths.size(); ++i) {
            if (((DeviceControllerPathItem) originalDevicePaths.get(i)).MAClientId == mediaAgentnewNode.getId()) {
                originalDevicePaths.removeElementAt(i);
                break;
            }
        }
        this.devicePathInfoList.add(tempMMDevInfo);
        DeviceControllerPathItem newItem = new DeviceControllerPathItem();
        newItem.deviceControllerId = oldDeviceControllerId;
        newItem.deviceControllerActive = mediaAgentnewNode.getActivityControll();
        newItem.deviceControllerEnabled = (int) tempMMDevInfo.getEnabled();
        newItem.MAClientId = selectedIndex;
        newItem.MAClientName = mediaAgentNodeIDandName;
        newItem.MADisplayName = mediaAgentNodeDisplayName;
        newItem.deviceControllerPath = nPath;
        newItem.deviceControllerUser = tempMMDevInfo.getUserName();
        newItem.readWriteAccess = (int) tempMMDevInfo.getAccessType();
        newItem.maxWriter = maxWriterValue;
        newItem.credential = tempMMDevInfo.getSavedCredential();
        originalDevicePaths.addElement(newItem);


        // parent must be a DynamicMountPathDetailDialog here; any other type throws
        // ClassCastException.
        DynamicMountPathDetailDialog sharedPathDialog = (DynamicMountPathDetailDialog) parent;
        sharedPathDialog.reloadMountPathTable();
        sharedPathDialog.validate();

        return true;
    }

    /**
     * Metallic edits keep the stored login text before any "!!", add the current proxy part and
     * keep the path's saved credential; "h//u!!old@p" with proxy px and user pu becomes
     * "h//u!!px@pu".
     */
    private void setMetallicUserInfo(MMDevicePathInfo tempMMDevInfo, String MVNodeInfo) {
        if(MVNodeInfo.indexOf("!!") > 0){
            MVNodeInfo = MVNodeInfo.substring(0, MVNodeInfo.indexOf("!!") );
        }
        StringBuilder userNameBuffer = new StringBuilder(MVNodeInfo);
        userNameBuffer.append(getProxyStrForEdit());
        tempMMDevInfo.setUserName(userNameBuffer.toString());
        try {
            if (proxyCheckBox.isSelected()) {
                String sz = new String((proxyUserPasswordTextField.getPassword()));
                if (!sz.equals("9876543210"))
                    tempMMDevInfo.setProxyPassword(sz.getBytes("UTF-8"));
            }
            tempMMDevInfo.setSavedCredential(userCredential);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Proxy part for edits, empty when the box is off, for example "!!px:8080@pu".
     */
    private String getProxyStrForEdit()
    {
        StringBuilder sb = new StringBuilder();
        if (proxyCheckBox.isSelected()) {
            String proxyServer = proxyTextField.getText();
            String portNo = proxyPortTextField.getText();
            if (portNo != null && portNo.length() > 0)
                proxyServer += ":" + portNo;
            sb.append("!!").append(proxyServer).append("@").append(proxyUserNameTextField.getText());
        }
        return sb.toString();
    }

    /**
     * Builds a StorageLibraryInfo from the fields and sends a ConfigureStorageLibraryReq:
     * operation 4 adds to the library in libItem, operation 1 makes a new library named from
     * txtLibName. The login name uses the same host//user!!proxy format as OK. On an invalid
     * credential, a non-zero error code or a thrown exception it shows the message and returns
     * false.
     */
    private boolean saveCloud()
    {
        StorageLibraryInfo theStorageLibraryInfo = new StorageLibraryInfo();
        if (libItem != null) {
            theStorageLibraryInfo.setLibraryId(libItem.getId());
            theStorageLibraryInfo.setLibraryName(libItem.getName());
        } else {
            theStorageLibraryInfo.setLibraryName(txtLibName.getText().trim());
        }

        IdNameItem mr_MediaAgentInfo = (IdNameItem) mediaAgentComboBox.getSelectedItem();

        theStorageLibraryInfo.setMediaAgentId(mr_MediaAgentInfo.getId());
        theStorageLibraryInfo.setMediaAgentName(mr_MediaAgentInfo.getName());
        int deviceType = 0;
        if (bHpStoreOnce)
            deviceType = 59;
        else
            deviceType = ((IdNameItem) deviceTypeComboBox.getSelectedItem()).getId();

        theStorageLibraryInfo.setServerType(deviceType);

        // User and password start as "NA" and stay so for types without them; an empty typed
        // password is also sent as "NA".
        String sUsername = "NA";
        String sPassword = "NA";
        if (MMDDDeviceNode.HasNoUserPassword(deviceType)) {
            sUsername = "NA";
            sPassword = "NA";
        } else {
            IdNameItem itemAWSAT = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
            IdNameItem itemAzureAT = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
            if ((2 == deviceType || 53 == deviceType)
                    && (1 == itemAWSAT.getId()
                            || 3 == itemAWSAT.getId())) {
                sUsername = sIAM;
                sPassword = "NA";

                if (3 == itemAWSAT.getId()) {
                    String arn = arnTextField.getText().trim();
                    sUsername = arn + "|-|" + sUsername;
                }
            } else {

                sUsername = userNameTextField.getText();
                if (26 == deviceType || 28 == deviceType) {
                    sUsername = getUsernameForOracle();
                } else if ((2 == deviceType || 53 == deviceType)
                        && 4 == itemAWSAT.getId()) {
                    String customHostURL = awsC2PURLTextField.getText().trim();
                    String certFilename = awsCertificateFilenameTextField.getText().trim();
                    sUsername = customHostURL + "|-|" + certFilename;
                } else if ((2 == deviceType || 53 == deviceType)
                        && 2 == itemAWSAT.getId()) {
                    String arn = arnTextField.getText().trim();
                    if (showSavedUserCredentials) {
                        sUsername = arn + "|-|" + sDummyUserForCred;
                    } else
                        sUsername = arn + "|-|" + sUsername;
                } else if (3 == deviceType && 0 != itemAzureAT.getId()) {
                    if (2 == itemAzureAT.getId()) {
                        sUsername = sUsername + "|-|" + sIAM;
                    } else if (1 == itemAzureAT.getId()) {
                        sUsername = sUsername + "|-|"
                                + appIDTextField.getText() + "|-|"
                                + azureTenantIDTextField.getText();
                    } else if (showSavedUserCredentials) {
                        sUsername = sUsername + "|-|" + sDummyIDForCred;
                    }
                } else if (33 == deviceType) {
                    sUsername = sUsername + "|-|"
                            + tenantIDTextField.getText() + "|-|"
                            + authURLTextField.getText();
                } else if (isGoogleServiceAccount()) {
                    if (isSendUsernameOldwayForGoogle()) {
                        sUsername = projectIDTextField.getText() + "|-|"
                                + serviceAccountEMailTextField.getText()
                                + "|-|"
                                + p12FilenameTextField.getText();
                    } else {
                        sUsername = sDummyIDForCred;
                    }
                }
                sPassword = new String(userPasswordTextField.getPassword());
                if (0 == sPassword.length()) {
                    sPassword = "NA";
                }
            }
        }

        String sNetworkMountPath = "NA";
        if (MMDDDeviceNode.HasNoBucket(deviceType)) {
            sNetworkMountPath = "NA";
        } else {
            if (editConfig) {
                sNetworkMountPath = networkMountPathTextField.getText();
            } else {
                // OK has already refused an empty bucket selection, so the combo has one here.
                if (300 != deviceType && 58 != deviceType) {
                    sNetworkMountPath = bucketListComboBox.getSelectedItem().toString();
                } else {
                    sNetworkMountPath = networkMountPathTextField.getText();
                }
            }
        }
        theStorageLibraryInfo.setMountPath(sNetworkMountPath);

        try {
            theStorageLibraryInfo.setPassword(sPassword.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }
        StringBuilder sbLoginNamePwd = new StringBuilder();
        String serverName = serverTextField.getText().trim();
        if (2 == deviceType
                || 32 == deviceType
                || 24 == deviceType
                || 26 == deviceType
                || 23 == deviceType
                || 15 == deviceType) {
            IdNameItem s3ClassItem = storageClassPanel.getStorageClass();
            if (s3ClassItem.getId() > 0) {
                serverName = serverName + "@" + Integer.toString(s3ClassItem.getId());
            }
        }

        if (19 == deviceType || 20 == deviceType) {
            int ociClassId = storageClassPanel.getStorageClass().getId();
            if (!editConfig || 9 != ociClassId) {
                serverName = serverName + "@" + Integer.toString(ociClassId);
            }
            if (!editConfig) {
                int storageId = ((IdNameItem) theNewGoogleStorageComboBox.getSelectedItem()).getId();
                Object endPoint = null;
                NameNameItem nameNameItem = (NameNameItem) theGoogleBucketAllRegionsLocationComboBox.getSelectedItem();
                if (null != nameNameItem) {

                    serverName = serverName + "#" + Integer.toString(storageId) + nameNameItem.getName1();

                }

            }
        }
        if (3 == deviceType) {


            int nStorageClassId = 9;


            nStorageClassId = storageClassPanel.getStorageClass().getId();
            if (9 != nStorageClassId) {
                serverName = serverName + "@" + Integer.toString(nStorageClassId);
            }

        }
        if (ShowIntenalURL(deviceType)) {
            if (internalURLCheckBox.isSelected() || regionCheckBox.isSelected()) {
                String intrlStr = "";
                intrlStr += (internalURLCheckBox.isSelected() ? "+" : "");
                intrlStr += (regionCheckBox.isSelected() ? regionTextField.getText().trim() : "");
                serverName = serverName + "@" + intrlStr;
            }
        }

        if (showSavedUserCredentials && userCredentialComboPanel.isVisible()) {
            IdNameItem userItem = (IdNameItem) userCredentialComboPanel.getSelectedItem();
            if (!isCredentialIdValid(userItem)) {
                Utilities.showErrorMessage(this, StringBank.UserCredentialValidationMessage.getI18n());
                userCredentialComboPanel.requestFocus();
                return false;
            }
            CredentialEntity userCredentialEntity = new CredentialEntity();
            userCredentialEntity.setCredentialId(userItem.getId());
            userCredentialEntity.setCredentialName(userItem.getName());
            theStorageLibraryInfo.setSavedCredential(userCredentialEntity);
            if (sUsername == null || sUsername.isEmpty())
                sUsername = sDummyUserForCred;
        }
        sbLoginNamePwd.append(serverName).append("//");
        sbLoginNamePwd.append(sUsername);
        if (proxyCheckBox.isSelected()) {
            String proxyServer = proxyTextField.getText().trim();
            String portNo = proxyPortTextField.getText();
            if (proxyServer.length() > 0 && portNo != null && portNo.length() > 0)
                proxyServer += ":" + portNo;
            // This builder ends the proxy part with ":" after the proxy user;
            // deviceTypeChangeAction drops it on edit by splitting the user on ":".
            sbLoginNamePwd.append("!!").append(proxyServer).append("@").append(proxyUserNameTextField.getText()).append(":");
            String proxyPwd = new String(proxyUserPasswordTextField.getPassword());
            if (!proxyPwd.trim().equals("")) {
                try {
                    theStorageLibraryInfo.setProxyPassword(proxyPwd.getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        theStorageLibraryInfo.setLoginName(sbLoginNamePwd.toString());

        // Marks the library as cloud.
        theStorageLibraryInfo.setIsCloud(1);
        ConfigureStorageLibraryReq request = new ConfigureStorageLibraryReq();
        request.setLibrary(theStorageLibraryInfo);
        if (libItem != null)
            theStorageLibraryInfo.setOpType(4);
        else
            theStorageLibraryInfo.setOpType(1);
        request.setIsConfigRequired(1);
        // Any reply that is not a GenericResp counts as success.
        try {
            Object response = XMLServerObject.getInstance(getContext()).requestServer(request);
            if (response instanceof GenericResp) {
                GenericResp resp = (GenericResp) response;
                if (0 != resp.getErrorCode()) {
                    throw new Exception(resp.getErrorMessage());
                }
            }
        } catch (Exception ex) {
            Utilities.showErrorMessage(ex.getMessage());
            bOKPressed = false;
            return false;
        }
        return true;
    }

    public String getTxtLibName()
    {
        return txtLibName.getText();
    }

    /**
     * The Oracle user string is "compartment|-|" plus the placeholder id. While the tenancy field
     * is visible (older agents) it is instead the five-part
     * "compartment|-|tenancy|-|user|-|fingerprint|-|pem".
     */
    private String getUsernameForOracle()
    {
        String sUsername = "";
        String compartmentOCID = compartmentNameTextField.getText().trim();
        sUsername = compartmentOCID + "|-|" + sDummyIDForCred;
        if (tenancyOCIDTextField.isVisible()) {
            String tenancyOCID = tenancyOCIDTextField.getText().trim();
            String userOCID = userOCIDTextField.getText().trim();
            String fingerprint = fingerprintTextField.getText().trim();
            String PEMfile = pemFilenameTextField.getText().trim();
            sUsername = compartmentOCID + "|-|"
                    + tenancyOCID + "|-|"
                    + userOCID + "|-|"
                    + fingerprint + "|-|"
                    + PEMfile;
        }
        return sUsername;
    }

    /**
     * Observer for server messages; the object must be a GUIMessageIterator. Type 9 with subtype
     * 1024 carries the results of add (1 or 16) and verify (50): item 4001 sets the operation code
     * for the items after it, and item 2051 carries a status and text. Subtype 11055 carries
     * status text in item 11102, which goes to the status bar.
     */
    public void update(Observable observable, Object o)
    {
        GUIMessageIterator theMessageIterator = (GUIMessageIterator) o;
        switch (theMessageIterator.getType()) {
            case 9: {
                Object[] messageString = {"noOfItems=" + theMessageIterator.getNoOfItems()};
                Logger.instance().println(messageString);
                if (theMessageIterator.getSubType() == 1024) {

                    if (!editConfig) {
                        CVMMInstDialog.instance(getContext()).setResponseStatusMessage();
                    }
                    int opType = -1;
                    try {
                        while (theMessageIterator.next()) {
                            if (theMessageIterator.getItemType() == 4001) {
                                opType = theMessageIterator.readInt();
                                Object[] messageString1 = {"operationId=" + opType};
                                Logger.instance().println(messageString1);
                            } else if (theMessageIterator.getItemType() == 2051) {
                                int iStatus = theMessageIterator.readInt();
                                Object[] messageString2 = {"responseId=" + iStatus};
                                Logger.instance().println(messageString2);
                                String sResponseText = Utilities.tokenize(theMessageIterator.getUTFString());
                                resetFullBusyCursor();
                                if (!editConfig) {
                                    CVMMInstDialog.instance(getContext()).resetFullBusyCursor();
                                }
                                RuntimeContext.instance().getStatusBar().setProgress(0);
                                // A successful add reloads the DD root and, if it has any, the
                                // device's children, then hides the dialog and disposes it if
                                // disposable.
                                if ((opType == 1 || opType == 16) && iStatus > 0) {
                                    CVMMInstDialog.instance(getContext()).getDDRootNode().reloadChildren();
                                    if (deviceNode.getChildCount() != 0) {
                                        deviceNode.reloadChildren();
                                    }

                                    setVisible(false);
                                    if (disposable) {
                                        dispose();
                                    }
                                } else if ((opType == 1 || opType == 16) && iStatus == 0) {
                                    Utilities.showErrorMessage(this, sResponseText);
                                } else if (opType == 50 && iStatus == 1) {
                                    bucketVerifyButton.setEnabled(true);
                                    IdNameItem theSelectedMAInfo =
                                            (IdNameItem) m_controllerData.get(0);
                                    String msg = MessageFormat.format(CvmmInstStringBank.Validate_Device_Successful.getI18n(), new Object[]{networkMountPathTextField.getText(), theSelectedMAInfo.getName()});
                                    Utilities.showInfoMessage(msg);
                                } else if (iStatus == 0) {
                                    bucketVerifyButton.setEnabled(true);
                                    Utilities.showErrorMessage(this, sResponseText);
                                }
                            }
                        }
                        // Allows the next OK once the answer has been read.
                        bOKPressed = false;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else if (theMessageIterator.getSubType() == 11055) {
                    try {
                        while (theMessageIterator.next()) {

                            if (theMessageIterator.getItemType() == 11102) {
                                theMessageIterator.readInt();
                                String strStatus = theMessageIterator.getUTFString();
                                Object[] messageString1 = {"Status= " + strStatus};
                                RuntimeContext.instance();
                                Logger.instance().println(messageString1);
                                CVMMInstDialog.instance(getContext()).setStatusMessage(strStatus);
                            }
                        }
                    } catch (IOException ex) {
                        ex.printStackTrace();
                    }
                }
                break;

            }
        }

    }

    public IContext getContext()
    {
        return deviceNode.getContext();
    }

    /**
     * Name given to the base dialog, different for edit and for StoreOnce.
     */
    public String getDialogClassName()
    {
        if (editConfig) {
            return StringBank.Edit_Remote_Host.toString();
        } else if (bHpStoreOnce) {
            return "AddRemoteHostDialogHPE";
        } else {
            return super.getDialogClassName();
        }
    }


	/**
	 * refresh StoragePool node in control panel after it changed
	 */
	protected void refreshStoragePoolNode() {
		refreshStoragePoolNode(storagePool);
	}

	/**
	 * Refreshes the pool found by name, if it still exists.
	 */
	private void refreshStoragePoolNode(IdNameItem sPool) {
		StoragePoolNode lstStNode = (StoragePoolNode)StoragePoolsNode.instance(getContext()).getChildOfName(sPool.getName());
		if (lstStNode != null) {
			lstStNode.refresh(sPool.getId());
		}
	}

	// does nothing in AddRemoteHostDialog
	public boolean isLaunchedFromStoragePoolCreation() {
		return false;
	}

	/**
	 * Resets the static add and edit state so the next factory call does not inherit it;
	 * m_controllerData, parent and the other statics are left as they are.
	 */
	@Override
	public void dispose() {
		// [ clear static objects
		editConfig = false;
		storagePool = null;
		libItem = null;
		// ]
		super.dispose();
	}

	/** 
	 * this method takes care of enabling the complete
	 * User Credential configuration or just enabling
	 * user name and password depending on user's 
	 * selection of device type and authentication type
	 */
	private void toggleFieldsVisiblity() {
		// Chooses between the full saved-credential panel and plain user and password fields.
		// canHideCredential hides the panel for key-less auth types. When the panel shows and
		// saved credentials are on, the user fields show only for auth id 3 and the password is
		// hidden, and edit mode then sets up impersonation and the Azure fields.
		IdNameItem selectedDeviceItem = null;
		if (editConfig) {
			selectedDeviceItem = new IdNameItem(deviceNode.getDeviceType(), deviceNode.getDeviceName());
		} else {
			selectedDeviceItem = (IdNameItem) deviceTypeComboBox.getSelectedItem();
		}
		IdNameItem selectedAuthItem = null;
		if(null != selectedDeviceItem){
			if (2 == selectedDeviceItem.getId() || 53 == selectedDeviceItem.getId()) {
				selectedAuthItem = (IdNameItem) authTypeAWSComboBox.getSelectedItem();
			} else if(19 == selectedDeviceItem.getId()) {
				selectedAuthItem = (IdNameItem)authTypeGoogleComboBox.getSelectedItem();
			} else if(3 == selectedDeviceItem.getId()) {
					selectedAuthItem = (IdNameItem)authTypeAzureComboBox.getSelectedItem();
				}

		}
		boolean canHide = canHideCredential(selectedDeviceItem, selectedAuthItem, bHpStoreOnce);
		userCredentialLabel.setVisible(!canHide);
		userCredentialComboPanel.setVisible(!canHide);

		// This is for Google service account
		if(selectedDeviceItem != null && 19 == selectedDeviceItem.getId()) {
			// Auth id 1 always shows the password row.
			if(selectedAuthItem != null && selectedAuthItem.getId() == 1) {
				userPasswordLabel.setVisible(true);
				userPasswordTextField.setVisible(true);
				txtLibName.setMinimumSize(new Dimension(50, 30));
			}
		}

		if (showSavedUserCredentials && !canHide) {
			boolean adSelected     = (null != selectedAuthItem) && (3 == selectedAuthItem.getId());
			userNameLabel.setVisible((adSelected));
			userNameTextField.setVisible((adSelected));
			userPasswordLabel.setVisible(false);
			userPasswordTextField.setVisible(false);

			if (editConfig) {
				appIDTextLabel.setVisible(false);
				appIDTextField.setVisible(false);
				azureTenantIDTextLabel.setVisible(false);
				azureTenantIDTextField.setVisible(false);

				// Azure device type
				if (null != selectedDeviceItem && 3 == selectedDeviceItem.getId()){
					selectedAuthItem   = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
					boolean iamvmSelected = false;
					adSelected            = false;
					boolean iamadCMSeleced = false;
					if ((null != selectedAuthItem) && (2 == selectedAuthItem.getId())){
						iamvmSelected = true;
					}

					if ((null != selectedAuthItem) && (1 == selectedAuthItem.getId())){
						adSelected = true;
					}

					if ((null != selectedAuthItem) && (3 == selectedAuthItem.getId())){
						iamadCMSeleced = true;
					}

					// User name only for the IAM authentication types, app and tenant IDs only for IAM AD
					userNameLabel.setVisible((iamvmSelected || adSelected || iamadCMSeleced));
					userNameTextField.setVisible((iamvmSelected || adSelected || iamadCMSeleced));
					appIDTextLabel.setVisible(adSelected);
					appIDTextField.setVisible(adSelected);
					azureTenantIDTextLabel.setVisible(adSelected);
					azureTenantIDTextField.setVisible(adSelected);

					if (!userPasswordLabel.isVisible()&& adSelected) {
						userPasswordLabel.setVisible(adSelected);
						userPasswordTextField.setVisible(adSelected);
					}
				}

				// A path without a saved credential whose agent still exists turns on
				// impersonation. Except for Azure id 3 and Google id 1, the user and password rows
				// reappear.
				if (userCredential.getCredentialId() <= 0 && !IsMediaAgentDeleted()){
					if (null != selectedDeviceItem && 3 == selectedDeviceItem.getId() &&
							null != selectedAuthItem && 3 == selectedAuthItem.getId()) {
						userCredentialComponents.getUserCredentialInfo().setImpersonateUser(true);
					} else if (!(selectedDeviceItem != null && 19 == selectedDeviceItem.getId()
								&& selectedAuthItem.getId() == 1)) {
						// Show the complete panel when non "Useraccess" credential is selected.
						userCredentialComponents.getUserCredentialInfo().setImpersonateUser(true);
						userNameLabel.setVisible(true);
						userNameTextField.setVisible(true);
						userPasswordLabel.setVisible(true);
						userPasswordTextField.setVisible(true);
					}
				} else {
					// With a saved credential, its entity is restored unless the Azure auth id
					// differs from the original type.
					if (3 != selectedDeviceItem.getId() ||
							0 == iAzureOrigCredType || iAzureOrigCredType == selectedAuthItem.getId()) {
						userCredentialComponents.setUserCredentialEntity(userCredential);
					}

					userCredentialComponents.getUserCredentialInfo().setImpersonateUser(false);
				}
			}
		}

	}

	/** 
	 * In edit mode Rather than getting the device selected
	 * from the combo box we will be getting the device
	 * type from the MMDDDeviceNode
	 *
	 * @return the device type. 
	 * */
	private int getDeviceType() {
		// Edit mode uses the node's type. Adding to a library reads the library's type, populating
		// the libraries node once if the library is not loaded; otherwise 40 is returned.
		int deviceType = 40;
		if (editConfig) {
			deviceType = deviceNode.getDeviceType();
		} else {
			if (libItem != null) {
				MagneticLibraryNode mNode = (MagneticLibraryNode)LibrariesNode.instance(getContext()).getChildOfId(libItem.getId());
				if (mNode == null) {
					LibrariesNode.instance(getContext()).populate();
					mNode = (MagneticLibraryNode)LibrariesNode.instance(getContext()).getChildOfId(libItem.getId());
				}
				if (mNode != null) {
					deviceType = mNode.getDeviceType();
				}
			}
		}
		return deviceType;
	}

	/*
	 * Static method to check if the credentials can be hidden
	 */
	public static  boolean canHideCredential(IdNameItem selectedDeviceItem, IdNameItem selectedAuthItem, boolean isHPOnce) {
		// True when the saved-credential panel is not needed: AWS auth 1, 3 or 4; Google id 1 on
		// agents not newer than 28; Azure ids 1 and 2; StoreOnce; and the fixed types listed
		// below, with 26 and 28 only for older agents.
		boolean hideCredential = false;
		if(selectedDeviceItem != null) {
			if (2 == selectedDeviceItem.getId() || 53 == selectedDeviceItem.getId()) {
				if (null != selectedAuthItem &&
						(1 == selectedAuthItem.getId())) {
					hideCredential = true;
				}

				if (null != selectedAuthItem &&
						(3 == selectedAuthItem.getId())) {
					hideCredential = true;
				}

				if (null != selectedAuthItem &&
						(4 == selectedAuthItem.getId())) {
					hideCredential = true;
				}
			} else if(19 == selectedDeviceItem.getId()) {
				if(null != selectedAuthItem &&
						(1 == selectedAuthItem.getId())) {
					if (!isMAVersionGreaterThanFR28) {
						hideCredential = true;
						}
					}
            } else if(3 == selectedDeviceItem.getId()) {
			 // Azure IAM VM or IAM AD
			 if(null != selectedAuthItem &&
					(2 == selectedAuthItem.getId() ||
					 1 == selectedAuthItem.getId())) {
				 hideCredential = true;
				 }
            }
        }
		if (isHPOnce || (null != selectedDeviceItem &&

				( (33 == selectedDeviceItem.getId()) ||
						(51 == selectedDeviceItem.getId()) ||
						(54 == selectedDeviceItem.getId()) ||
						(52 == selectedDeviceItem.getId()) ||

						// only for MAs not newer than FR28
						(!isMAVersionGreaterThanFR28 && (28 == selectedDeviceItem.getId() ||
								26 == selectedDeviceItem.getId()))  ||

						(25 == selectedDeviceItem.getId()) ||
						(22 == selectedDeviceItem.getId()) ||
						(21 == selectedDeviceItem.getId()) ||
						(59 == selectedDeviceItem.getId()) ||
						(20 == selectedDeviceItem.getId())
						)))
		{
			hideCredential = true;
		}
		return hideCredential;
	}

	/**
	 * Copies the credential of each entry until the one of the edited media agent is reached. When
	 * none matches, the last entry's credential remains, and an empty list leaves the default.
	 */
	protected void setCurrentlyUsedCredential() {
		if (originalDevicePaths != null) {
			int nlibMAId = ((IdNameItem)m_controllerData.get(0)).getId();
			for (int i = 0; i < originalDevicePaths.size(); ++i) {
				DeviceControllerPathItem pathItem = (DeviceControllerPathItem)originalDevicePaths.elementAt(i);
			    userCredential = new CredentialEntity(pathItem.credential);
				if (pathItem.MAClientId == nlibMAId) {
					return;
				}
			}
		}
	}

	/**
	 * Ids 0 and Integer.MAX_VALUE mean no saved credential and enable the typed fields. A real
	 * credential disables them, except the Azure user name for ids 1 to 3.
	 */
	private void enableDisableUsernamePasswordFields(IdNameItem selectedUserCredentialId) {
		boolean enable = (selectedUserCredentialId.getId() == Integer.MAX_VALUE || selectedUserCredentialId.getId() == 0);
		userNameTextField.setEnabled(enable);
		userPasswordTextField.setEnabled(enable);
 
		appIDTextField.setEnabled(enable);
		azureTenantIDTextField.setEnabled(enable);

		// Azure authentication
		if (!enable && authTypeAzureComboBox.isVisible()) {

			IdNameItem selectedAuthItem = (IdNameItem) authTypeAzureComboBox.getSelectedItem();
			boolean iamvmSelected = false;
			boolean adSelected = false;
			boolean iamadCMSelected = false;
			if ((null != selectedAuthItem) && (2 == selectedAuthItem.getId())){
				iamvmSelected = true;
			}

			if ((null != selectedAuthItem) && (1 == selectedAuthItem.getId())){
				adSelected = true;
			}

			if ((null != selectedAuthItem) && (3 == selectedAuthItem.getId())){
				iamadCMSelected = true;
			}
			// Enabled only for the Azure IAM authentication types.
            userNameTextField.setEnabled((iamvmSelected || adSelected || iamadCMSelected));
		}
	}

	/**
	 * The credential selected at event time is passed on, and the field update runs later on the
	 * event thread.
	 */
	private void addUserCredentialActionListener() {
		ActionListener actionListener = event -> {
			IdNameItem selectedUserCredentialId = (IdNameItem) userCredentialComboPanel.getSelectedItem();
			SwingUtilities.invokeLater(() -> {
				enableDisableUsernamePasswordFields(selectedUserCredentialId);
            });
        };
        userCredentialComboPanel.addActionlistener(actionListener);
	}

	/*
	 * This is to validate the user access components which comprises
	 * of choice box for user access credentials along with username
	 * and password. AND the standard user Name and password fields 
	 * which still hangs around in the scenario of disk, dedup, and
	 * in virtualization password less libs
	 */
	private boolean validateUserAccessComponent(String deviceDispName) {
		// Empty text is refused unless StoreOnce; with saved credentials on, it is refused only in
		// edit mode without a valid credential.
		deviceDispName = deviceDispName.trim();
		boolean emptyFieldsFound = false;
		IdNameItem selectedUserCredentialId = (IdNameItem) userCredentialComboPanel.getSelectedItem();
		if (deviceDispName.length() <= 0 && !bHpStoreOnce ) {
			if (!showSavedUserCredentials) {
				emptyFieldsFound = true;
			} else if(!isCredentialIdValid(selectedUserCredentialId) && editConfig) {
				emptyFieldsFound = true;
			}
		}
		if (emptyFieldsFound) {
			Utilities.showErrorMessage(this, CvmmInstStringBank.Please_enter_user_access_information.getI18n());
			return false;
		}
		return true;
	}

	/**
	 * Creates the storage-class panel for the type and lays out its combo row and the panel itself
	 * in the access panel.
	 */
	private void initStorageClass(int libId) {
		storageClassPanel = new CloudStorageClassPanel(libId);
		addRow(theInfoPanel, new GridBagConstraints(), storageClassPanel.getStorageClassComboBoxLabel(), storageClassPanel.getStorageClassComboBox(), 10);
		LayoutUtils.fillRemaining(storageClassPanel);
		theInfoPanel.add(storageClassPanel, Utilities.getConstraints(new GridBagConstraints(), -1, -1, 0, 1,
				1.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.BOTH, new Insets(0, 5, 0, 5)));
	}

	/**
	 * Example: id 5 is valid; 0, -1, Integer.MAX_VALUE and null are not.
	 */
	private boolean isCredentialIdValid(IdNameItem selectedUserCredentialId) {

		if(selectedUserCredentialId == null ) {
			return false;
		}

		// An ID of 0 or less or the maximum int value is considered an invalid credential selection.

		return !((selectedUserCredentialId.getId() <= 0) || (selectedUserCredentialId.getId() == Integer.MAX_VALUE));
	}

	/**
	 * Builds the Azure model with ids 0, 2 and 3, and id 1 only when AD is enabled, then records
	 * each id's position.
	 */
	private void populateAzureAuthenticationModel(boolean isADEnabled){
		SortedComboBoxModel azureAuthModel = new SortedComboBoxModel();		

		// Access Key
		azureAuthModel.addElement(new IdNameItem(0,
				CvmmInstStringBank.Use_Access_Secret_Keys.getI18n()));

		// Azure IAM AD
		if(isADEnabled){
			azureAuthModel.addElement(new IdNameItem(1,
				CvmmInstStringBank.Use_AZURE_IAM_AD.getI18n()));
		}

		// Azure IAM VM
		azureAuthModel.addElement(new IdNameItem(2,
				CvmmInstStringBank.Use_AZURE_IAM_VM.getI18n()));

		// Azure IAM AD CM
		azureAuthModel.addElement(new IdNameItem(3,
				CvmmInstStringBank.Use_AZURE_IAM_AD_CM.getI18n()));

		authTypeAzureComboBox.setModel(azureAuthModel);

		for(int azurAuthIndex = 0; azurAuthIndex < authTypeAzureComboBox.getItemCount(); azurAuthIndex++){
			IdNameItem item = (IdNameItem)authTypeAzureComboBox.getItemAt(azurAuthIndex);
			if(0 == item.getId()){
				iAzureDefaultIndex = azurAuthIndex;
			}else if(1 == item.getId()){
				iIAMADIndex = azurAuthIndex;
			}else if(2 == item.getId()){
				iIAMVMIndex = azurAuthIndex;
			}else if(3 == item.getId()) {
				iIAMADCMIndex = azurAuthIndex;
			}
		}
	}

	protected Vector getControllerData() {
		return m_controllerData;
	}

	public static void setIsCredApplicableForOracleCloud(boolean isVerGreaterThanFR28) {
		AddRemoteHostDialog.isMAVersionGreaterThanFR28 = isVerGreaterThanFR28;
	}

	/**
	 * Maps a device type to a credential type. Type 19 with a service account gives the Google
	 * service-account type, 300 and 58 give the storage-array type, 26 counts as 28, and others
	 * add 100; for example 3 gives 103 and 26 gives 128.
	 */
	protected int getCredentialType(int credentialTypePK) {
		if(credentialTypePK == 19 && isGoogleServiceAccount()) {
			return CredentialType.GOOGLE_SERVICE_ACCOUNT.getEnumValue();
		}
		else if(credentialTypePK == 26) {
			credentialTypePK = 28;
		}
		else if(credentialTypePK == 300 || credentialTypePK == 58) {
			return CredentialType.STORAGE_ARRAY_ACCOUNT.getEnumValue();
		}
		// other device types map to the credential type offset by 100
		return (credentialTypePK + 100);
	}

	/**
	 * Items of the licensed list, with its header, are added before those of the unlicensed list.
	 */
	protected SortedComboBoxModel getComboModel() {
		SortedComboBoxModel comboBoxModel = new SortedComboBoxModel(false);
		comboBoxModel.addAll(getLicensedMAList().toArray());
		comboBoxModel.addAll(getUnlicensedMAList().toArray());
		return comboBoxModel;
	}

	public List<IdNameItem> getLicensedMAList()
	{
		// A non-empty list gets a header with id -1 inserted at index 0 on each call; the
		// media-agent listener skips such headers.
		if(licensedMAList.size() > 0 ){
			//Add information message that shows licensed Media Agent
			licensedMAList.add(0, new IdNameItem(-1, CvmmInstStringBank.Active_Media_Agent.getI18n()));
		}
		return licensedMAList;
	}

	public List<IdNameItem> getUnlicensedMAList()
	{
		if(unlicensedMAList.size() > 0 ){
			//Add information message that shows unlicensed Media Agent
			unlicensedMAList.add(0, new IdNameItem(-1, CvmmInstStringBank.Inactive_Media_Agent.getI18n()));
		}
		return unlicensedMAList;
	}

	/**
	 * Puts a media agent into the licensed or unlicensed list; a null node is ignored, so agents
	 * missing from MediaAgentsNode are not listed.
	 */
	protected void addMediaAgentToList(MediaAgentNode newMANode , IdNameItem MA_IdNameItem){
		if(newMANode == null){
			return;
		}
		if(newMANode.isUnlicensed()){
			unlicensedMAList.add(MA_IdNameItem);
		}else{
			licensedMAList.add(MA_IdNameItem);
		}
	}
}
