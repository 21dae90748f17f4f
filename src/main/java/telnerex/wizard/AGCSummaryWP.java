/*
 * Builds the read-only confirmation page of a storage policy or storage pool wizard, which lists
 * the chosen settings of a copy before the user finishes. The five-argument setSummary reads the
 * copy node, its parent DeviceNode, the library items and an optional parallel dedup config. It
 * builds one text fragment per setting, picks one layout of fragments through an ordered chain of
 * flag checks, and then appends encryption and erase-data lines. The WORM flags and lock days are
 * fields read inside setSummary, so their setters must be called before it. getComponentsPanel
 * places the two text areas that setSummary fills.
 */
package telnerex.wizard;

import telnerex.components.HelpUtility;
import telnerex.components.StringBank;
import telnerex.cte.CteStringBank;
import telnerex.cte.component.JSLabel;
import telnerex.cte.component.Utilities;
import telnerex.net.IdNameItem;
import telnerex.cte.util.UTF8String;
import telnerex.mediamanagement.MediamanagementStringBank;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.DeviceNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.msgs.EVGui.ParallelDedupConfig;
import telnerex.msgs.EVGui.SIDBMAInfo;
import telnerex.net.StoreLibraryItem;
import telnerex.oem.OEMType;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagLayout;
import java.text.MessageFormat;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Wizard page whose summary text is rebuilt on each setSummary call; the page itself holds no copy
 * data apart from the storage-pool and WORM fields.
 */
public class AGCSummaryWP extends WizardPage {


    /**
     * Chosen at construction; it switches the library label to a storage label, adds the client
     * group line and changes the closing instruction.
     */
    private boolean isStoragePool = false;
    /**
     * Read only by setSummary: with software WORM alone the summary shows a software WORM line
     * before retention, and together with hardware WORM it shows both lines.
     */
    private boolean isSoftwareWorm = false;
    private boolean isHardwareWorm = false;
    /**
     * Shown as a worm lock line only when both WORM flags are set and the node has extended option
     * 4096 or the global dedup flag.
     */
    private int wormLockDays = 0;

    JSLabel JLabel1 = new JSLabel();

    JSLabel nameLabel = new JSLabel();

    JSLabel copyNameLabel = new JSLabel();

    JSLabel mAgentLabel = new JSLabel();

    JSLabel libLabel = new JSLabel();

    JSLabel nosLabel = new JSLabel();

    JSLabel sMediaLabel = new JSLabel();

    JSLabel nameValueLabel = new JSLabel();

    JSLabel copyNameValueLabel = new JSLabel();

    JSLabel drPoolValueLabel = new JSLabel();

    JSLabel libValueLabel = new JSLabel();

    JSLabel nosValueLabel = new JSLabel();

    JSLabel sMediaValueLabel = new JSLabel();

    JSLabel JLabel14 = new JSLabel();

    JSLabel JLabel15 = new JSLabel();

    JSLabel JLabel16 = new JSLabel();

    JSLabel compLabel = new JSLabel();

    JSLabel compValueLabel = new JSLabel();

    /**
     * Holds the closing instruction that setSummary writes below the summary.
     */
    JTextArea content = new JTextArea();

    /**
     * Holds the multi-line summary that setSummary assembles.
     */
    JTextArea summaryTA = new JTextArea();

    /**
     * The schedule argument is not used; this delegates with isStoragePool false, so the page gets
     * policy wording.
     */
    public AGCSummaryWP(Wizard wizard, SCSchedule schedule) {
        this(wizard, false);
    }


    /**
     * The header text and help utility are set before addComponents runs, and isStoragePool is
     * assigned before that call as well.
     */
    public AGCSummaryWP(Wizard wizard, boolean isStoragePool) {
        super(wizard);
        this.isStoragePool = isStoragePool;
        String headerText = WizardStringBank.Confirm_your_selected_attributes6.getI18n();
        helpUtil = new HelpUtility();
        helpUtil.setHeaderText(headerText);
        this.addComponents();
    }


    /**
     * Both text areas are disabled so the user cannot focus or edit them. Their disabled text
     * color is set to the label foreground so the text still reads like normal labels. The summary
     * sits in a scroll pane, 330x130 at minimum and 400x200 preferred, that fills the remaining
     * space, and the instruction area is added as a row after it.
     */
    @Override
    public JPanel getComponentsPanel() {
        JPanel mainPanel = new JPanel();
        mainPanel.setLayout(new GridBagLayout());
        mainPanel.setBorder(BorderFactory.createEmptyBorder(0, 15, 0, 15));
        Font f = new Font("Frame", Font.PLAIN, 12);
        content.setOpaque(false);
        content.setEnabled(false);
        content.setEditable(false);
        content.setFont(f);
        content.setDisabledTextColor(UIManager.getColor("Label.foreground"));
        this.summaryTA.setOpaque(false);
        this.summaryTA.setEnabled(false);
        this.summaryTA.setEditable(false);
        this.summaryTA.setFont(f);
        this.summaryTA.setDisabledTextColor(UIManager.getColor("Label.foreground"));
        JScrollPane p = new JScrollPane(this.summaryTA);
        p.setMinimumSize(new Dimension(330, 130));
        p.setPreferredSize(new Dimension(400, 200));
        Utilities.fillRemaining(mainPanel, p);
        Utilities.addRow(mainPanel, content, true);
        return mainPanel;
    }


    /**
     * Passes null for the parallel dedup config, the secondary data path library and the snap copy
     * library.
     */
    public void setSummary(CopyNode node, StoreLibraryItem library) {
        setSummary(node, library, null);
    }


    /**
     * Passes null for the secondary data path library and the snap copy library.
     */
    public void setSummary(CopyNode node, StoreLibraryItem library, ParallelDedupConfig pdcc) {
        setSummary(node, library, pdcc, null);
    }


    /**
     * Passes null for the snap copy library.
     */
    public void setSummary(CopyNode node, StoreLibraryItem library, ParallelDedupConfig pdcc,
            StoreLibraryItem sdpLibrary) {
        setSummary(node, library, pdcc, sdpLibrary, null);
    }


    /**
     * The node's parent is cast to DeviceNode, so the node must sit under a device node. Unless
     * the node uses a host global dedupe policy (id above 0), library must be non-null because its
     * second id is read. The method fills summaryTA and content each time, so calling it again
     * replaces both texts.
     */
    public void setSummary(CopyNode node, StoreLibraryItem library, ParallelDedupConfig pdcc,
            StoreLibraryItem sdpLibrary, StoreLibraryItem sndpLibrary) {
        DeviceNode parentNode = (DeviceNode) node.getParent();
        String tLib = UTF8String.emptyString;

        String msdp = UTF8String.emptyString;
        String snapCopy = UTF8String.emptyString;
        // Stays 0 when the node uses a host global dedupe policy, and then every later tape or
        // magnetic library check is made against 0.
        int libType  = 0;
        int libSubType =0;
        String copyInfo;
        // An id of 0 or less means the copy has its own library, so the library, pool, secondary
        // path and snap copy lines are built; otherwise only the names are shown.
        if (node.getUseAsHostGlobalDedupePolicy().getId() <= 0) {
        	if(!isStoragePool)
        	{
	            copyInfo = (new StringBuilder(StringBank.NAME_1.getI18n())).append(" ").append(parentNode.getName()).append("\n").append(WizardStringBank.Primary_Copy7.getI18n()).append(" ").append(node.getName()).append("\n").append(StringBank.LIBRARY2.getI18n()).append(" ").append(node.getCopyLibrary().getName()).toString();
        	}
        	else
        	{
        		 copyInfo = (new StringBuilder(StringBank.NAME_1.getI18n())).append(" ").append(parentNode.getName()).append("\n").append(WizardStringBank.Primary_Copy7.getI18n()).append(" ").append(node.getName()).append("\n").append(StringBank.STORAGE2.getI18n()).append(" ").append(node.getCopyLibrary().getName()).toString();
        	}
        	
            // The library's second id serves as its type, and the later tape, optical and magnetic
            // checks all test this value.
            libType = library.getSecondId();
            // Tape and optical libraries add drive pool and scratch pool lines, each ending in a
            // newline so that later fragments can follow directly.
            if (LibrariesNode.isOpticalOrTapeLibrary(libType))
            {
                msdp = (new StringBuilder(msdp)).append(StringBank.DRIVE_POOL_2.getI18n()).append(" ").append(node.getCopyDrivePool().getName()).append("\n").append(StringBank.SCRATCH_POOL_2.getI18n()).append(" ").append(node.getCopySpareMedia().getName()).append("\n").toString();
            }
            // Secondary data path lines need both the node's secondary path and the sdpLibrary
            // argument. The pool lines are added only when that library is tape or optical.
            if (node.getSecondaryDataPathForLibrary() != null && sdpLibrary != null) {
            	
                msdp = (new StringBuilder(msdp)).append(StringBank.Library_For_Secondary_Data_Path.getI18n()).append(" ").append(node.getSecondaryDataPathForLibrary().getLibrary().getLibraryName()).append("\n").toString();
                if (LibrariesNode.isOpticalOrTapeLibrary(sdpLibrary.getSecondId())) {
                    msdp = (new StringBuilder(msdp)).append(StringBank.Drive_Pool_For_Secondary_Data_Path.getI18n()).append(" ").append(node.getSecondaryDataPathForLibrary().getDrivePool().getDrivePoolName()).append("\n").toString();
                    msdp = (new StringBuilder(msdp)).append(StringBank.Scratch_Pool_For_Secondary_Data_Path.getI18n()).append(" ").append(node.getSecondaryDataPathForLibrary().getScratchPool().getScratchPoolName()).append("\n").toString();
                }
            }
            // Snap copy lines need both a DFM server host name and the sndpLibrary argument. The
            // pool part added for tape or optical ends without a newline, unlike the library line.
            if (node.getDFMServerHostName() != null && sndpLibrary != null) {
                snapCopy = (new StringBuilder(snapCopy)).append(StringBank.Library_For_Snap_Copy.getI18n()).append(" ").append(node.getCopyLibraryForSnapCopy().getName()).append("\n").toString();
                if (LibrariesNode.isOpticalOrTapeLibrary(sndpLibrary.getSecondId())) {
                    snapCopy = (new StringBuilder(snapCopy)).append(StringBank.Drive_Pool_For_Snap_Copy.getI18n()).append(" ").append(node.getCopyDrivePoolForSnapCopy().getName()).append("\n").append(StringBank.Scratch_Pool_For_Snap_Copy.getI18n()).append(" ").append(node.getCopySpareMediaForSnapCopy().getName()).toString();
                }
            }
        } else {
            // A copy that uses a host global dedupe policy shows only the policy name and the
            // primary copy name.
            copyInfo = (new StringBuilder(StringBank.NAME_1.getI18n())).append(" ").append(parentNode.getName()).append("\n").append(WizardStringBank.Primary_Copy7.getI18n()).append(" ").append(node.getName()).toString();
        }
        String numStrms = (new StringBuilder(WizardStringBank.No6_of_Streams7.getI18n())).append(" ").append(Integer.toString(parentNode.getNoOfStreams())).toString();
        String wormLock = "";
        String softwareWorm = "";
        String hardwareWorm = "";
        int retentionTime = node.getRetentionTime();
        int retentionCycle = node.getRetentionCycles();
        int retainByJobs = node.getRetentionByJobs();
        String retentionLabel;
        // A retain-by-jobs count above 0 takes priority and shows N/A. A negative retention time
        // means infinite. Otherwise days alone are shown for policy type 3 or when cycle retention
        // is disabled by configuration, and days with cycles in all other cases; for example, time
        // 30 and cycles 2 are both formatted into the message.
        if (retainByJobs > 0) {
            retentionLabel = StringBank.N_SLASH_A.getI18n();
        } else if (retentionTime < 0) {
            retentionLabel = WizardStringBank.infinite.getI18n();
        } else {
            retentionLabel = UTF8String.emptyString;
            if (parentNode.getPolicyType() == 3 || telnerex.components.Utilities.isDAConfigDisableCycleRetentionEnabled() ) {
                retentionLabel = MessageFormat.format(WizardStringBank._10012_Days.getI18n(), new Object[] {
                    new Integer(retentionTime)
                });
            } else {
                retentionLabel = MessageFormat.format(WizardStringBank._10012_Days_10112_Cycles.getI18n(), new Object[] {
                    new Integer(retentionTime), new Integer(retentionCycle)
                });
            }
        }
        String retainByNoOfJobs;
        if (retainByJobs <= 0) {
            retainByNoOfJobs = StringBank.N_SLASH_A.getI18n();
        } else {
            // hardwareWorm is still empty here, so this yields just the decimal count; for
            // example, 5 jobs gives "5".
            retainByNoOfJobs = (new StringBuilder(hardwareWorm)).append(retainByJobs).toString();
        }
        String compression = UTF8String.emptyString;
        String retentionInfo;
        // With both WORM flags set there are four lines: software, hardware, lock days and
        // retention. The lock days line stays blank unless option 4096 or the global dedup flag is
        // set. With software WORM alone there are two lines. Without WORM, only the retention line
        // is shown, using the wizard's label and a space.
        if (isSoftwareWorm() && isHardwareWorm()) {
            softwareWorm = MediamanagementStringBank.Software_Worm.getI18n()+":"+StringBank.YES.getI18n();
            hardwareWorm = MediamanagementStringBank.Hardware_Worm.getI18n()+":"+StringBank.YES.getI18n();
            if (node.getExtendedOption(4096) || node.getglobalDeDuplicationFlag()) {
                Object strings[] = new Object[1];
                strings[0] = new Integer(wormLockDays);
                wormLock = MessageFormat.format(WizardStringBank._10012_Days.getI18n(), strings);
                wormLock = MediamanagementStringBank.Worm_Lock_Days.getI18n() + ":" + wormLock;
            }
            retentionLabel = MediamanagementStringBank.Retention.getI18n()+":"+retentionLabel;
            retentionInfo = softwareWorm + "\n" + hardwareWorm + "\n" + wormLock + "\n" + retentionLabel;
        } else if (isSoftwareWorm()) {
            retentionLabel = MediamanagementStringBank.Retention.getI18n()+":"+retentionLabel;
            softwareWorm = MediamanagementStringBank.Software_Worm.getI18n()+":"+StringBank.YES.getI18n();
            retentionInfo = softwareWorm + "\n" + retentionLabel;
        } else {
            retentionLabel = (new StringBuilder(WizardStringBank.Retention.getI18n())).append(" ").append(retentionLabel).toString();
            retentionInfo = retentionLabel;
        }
        String retainByNoOfJobsStr = (new StringBuilder(WizardStringBank.Retain_By_No_Of_Jobs.getI18n())).append(" ").append(retainByNoOfJobs).toString();
        String hardwareEncryption = UTF8String.emptyString;
        String softwareEncryption = UTF8String.emptyString;
        // Compression and hardware encryption are described only for tape libraries; for any other
        // type both stay empty.
        if (LibrariesNode.isTapeLibrary(libType)) {
            compression = (new StringBuilder(WizardStringBank.Hardware_Compression7.getI18n())).append(" ").append(node.getCompression() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()).toString();
            hardwareEncryption = (new StringBuilder(StringBank.HARDWARE_ENCRYPTION.getI18n())).append(": ").append(node.isHardwareEncryption() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()).toString();
        }
        // The cipher and key length suffix is built every time but appended only when the
        // encryption type is above 0; for example, an encryption type of 0 gives just the NO text.
        softwareEncryption = (new StringBuilder(" (")).append(MediamanagementStringBank.Cipher7.getI18n()).append(node.getEncryptKey()).append(", ").append(MediamanagementStringBank.Key_Length7.getI18n()).append(node.getEncKeyLen()).append(")").toString();
        String softwareEncription = (new StringBuilder(WizardStringBank.Software_Encryption.getI18n())).append(": ").append(node.getEncType() > 0 ? StringBank.YES.getI18n() : StringBank.NO.getI18n()).append(node.getEncType() > 0 ? softwareEncryption : "").toString();
        String deDuplicationFlag = UTF8String.emptyString;
        String sidbNameLabel = UTF8String.emptyString;
        String sidbLocLabel = UTF8String.emptyString;
        String gddp = UTF8String.emptyString;
        String clientGroup = UTF8String.emptyString;
        String clientGroupEntity = null;
        // Dedup fragments are built when any of the MagneticLibSPController static flags or the
        // node's dedup options call for them, so the result depends on shared static state set
        // outside this page.
        if(!MagneticLibSPController.noSngInsOption || MagneticLibSPController.isGlobalStoragePolicy 
        		|| MagneticLibSPController.isStoragePool || node.getuseGlobalDeDuplicationFlag() || node.getExtendedOption(8192)){
            if (node.getSingleinstancingOption()) {
                IdNameItem gmai = node.getUseAsHostGlobalDedupePolicy();
                // The pool line shows the policy item's text when its id is nonzero and NO
                // otherwise.
                if (node.getuseGlobalDeDuplicationFlag()) {
                    gddp = (new StringBuilder(WizardStringBank.Global_Deduplication_Pool.getI18n())).append("  ").append(gmai.getId() != 0 ? new StringBuilder().append(gmai).append("").toString() : StringBank.NO.getI18n()).toString();
                }
                sidbNameLabel = (new StringBuilder(WizardStringBank._Deduplication_Store_Name7.getI18n())).append("  ").append(node.getSidbName()).toString();
                sidbLocLabel = (new StringBuilder(WizardStringBank._Deduplication_Store_Location7.getI18n())).append("  ").append(node.getSidbLoc()).toString();
                // With a parallel dedup config, the store name and location lines are replaced by
                // one formatted count of substores and media agents. For example, two agents
                // holding 3 and 1 substores give t=4 and numMas=2.
                if (pdcc != null && pdcc.getMaInfoList() != null) {
                    String dg = WizardStringBank.DedupSummary.getI18n();
                    List maInfo = (List) pdcc.getMaInfoList();
                    int numMas = maInfo.size();
                    int t = 0;
                    for (SIDBMAInfo smi : (List<SIDBMAInfo>) maInfo) {
                        t += smi.getSubStoreList().size();
                    }
                    sidbNameLabel = (new StringBuilder("\n")).append(MessageFormat.format(dg, new Object[] {
                        Integer.valueOf(t), Integer.valueOf(numMas)
                    })).toString();
                    sidbLocLabel = UTF8String.emptyString;
                }
            } else {
                // Without single instancing, only a global non-dedup pool line is possible, and
                // only when extended option 8192 is set.
                IdNameItem gmai = node.getUseAsHostGlobalDedupePolicy();
                if (node.getExtendedOption(8192)) {
                    gddp = (new StringBuilder(WizardStringBank.Global_Non_deduplication_Pool.getI18n())).append("  ").append(gmai.getId() != 0 ? new StringBuilder().append(gmai).append("").toString() : StringBank.NO.getI18n()).toString();
                }
            }
            // The dedup yes or no line appears for magnetic libraries or copies on a host global
            // dedupe policy.
            if (LibrariesNode.isMagneticLibrary(libType) || node.getUseAsHostGlobalDedupePolicy().getId() > 0) {
                deDuplicationFlag = (new StringBuilder(WizardStringBank.Deduplication7.getI18n())).append("  ").append(node.getSingleinstancingOption() ? StringBank.YES.getI18n() : StringBank.NO.getI18n()).toString();
            }
        }
        String summary = WizardStringBank.Click_Finish_to_create_the_Storage_Policy.getI18n();
        String replProtocolType = UTF8String.emptyString;
        String replProtocAndAuthDet=WizardStringBank.OSDP.getI18n() ;
        // The label for the replication protocol line depends on the OEM type.
        if(OEMType.isNetAppOemType()){
        	replProtocAndAuthDet = WizardStringBank.Replication_Protocol.getI18n();
        }
        // The replication line is built only when a protocol type is set and its id is nonzero;
        // otherwise it stays empty.
        if (
        		parentNode.getReplicationProtocolType()!= null &&
        		!(parentNode.getReplicationProtocolType().getId() == 0))
        		{
        	replProtocolType = replProtocAndAuthDet + CteStringBank.COLON.getI18n() + parentNode.getReplicationProtocolType();
        }
        
        String dfmserver = WizardStringBank.DFM.getI18n() + node.getDFMServerHostName();
        
        
        // Global aux copy is shown as YES when extended option 1 is set.
        String gACValueString = WizardStringBank.Global_AuxCopy_Policy.getI18n() + ":  "
        							+ ( node.getExtendedOption(1) ? StringBank.YES.getI18n() : StringBank.NO.getI18n() );
        
        content.setLineWrap(true);
        content.setWrapStyleWord(true);
        summaryTA.setLineWrap(true);
        summaryTA.setWrapStyleWord(true);
        // For a storage pool, the closing instruction changes. A client group line is added when
        // an entity exists, and it shows NONE when the group id is 0 or less.
        if (isStoragePool) {
            summary = WizardStringBank.Click_Finish_to_create_the_Storage_Pool.getI18n();
            if(node.getClientGroupEntity() != null)
            clientGroup = WizardStringBank.Associated_ClientGroup.getI18n() + " " + (node.getClientGroupEntity().getClientGroupId() <= 0 ? StringBank.NONE_1.getI18n() : "" + node.getClientGroupEntity().getClientGroupName());
        } else {
            clientGroup = UTF8String.emptyString;
        }
        // Only the first matching condition chooses the layout, so their order decides which
        // fragments appear. Host global dedup with DFM comes first, then host global dedup, then
        // global dedup without DFM, then options 1, 4096 and 8192, and then the policy type and
        // license checks.
        if (node.getuseGlobalDeDuplicationFlag() && node.getDFMServerHostName() != null) {
            summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(deDuplicationFlag).append("\n").append(gddp).append("\n").append(numStrms).append("\n").append(retentionInfo).append("\n").append(retainByNoOfJobsStr).append("\n").append(snapCopy).append("\n").append(replProtocolType).append("\n").append(dfmserver).toString());
        } else if (node.getuseGlobalDeDuplicationFlag()) {
            summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(deDuplicationFlag).append("\n").append(gddp).append("\n").append(numStrms).append("\n").append(retentionInfo).append("\n").toString());
        } else if (node.getglobalDeDuplicationFlag() && node.getDFMServerHostName() == null) {
            // Policy type 2 uses a shorter layout without the dedup, encryption, store and client
            // group fragments.
            if (parentNode.getPolicyType() != 2) {
                summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(msdp).append(compression).append(deDuplicationFlag).append("\n").append(softwareEncription).append(sidbNameLabel).append(sidbLocLabel).append("\n").append(clientGroup).toString());
            } else {
                summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(msdp).append(numStrms).append("\n").append(retentionInfo).append("\n").append(compression).toString());
            }
        } else if ( node.getExtendedOption( 1 )) {
        	summaryTA.setText( ( new StringBuilder( copyInfo ) ).append( "\n" ).append( msdp ).append( "\n" ).append(numStrms).append("\n").append(retentionInfo).append("\n")
            .append(gACValueString).append("\n").append( compression ).append( "\n").append(hardwareEncryption).append("\n").append(softwareEncription).toString() );
        }else if (node.getExtendedOption(4096)) {
            summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(deDuplicationFlag).append("\n").append(softwareEncription).append("\n").append(clientGroup).toString());
        } else if (node.getExtendedOption(8192)) {
            summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(deDuplicationFlag).append("\n").append(gddp).append("\n").append(numStrms).append("\n").append(retentionInfo).toString());
        } else if (parentNode.getPolicyType() != 2) {
            // The plain layout applies when there is no DFM server and either the snap management
            // license is absent or snap backup is licensed.
            if (node.getDFMServerHostName() == null && 
            		( !LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() || LicenseType.instance(getContext()).isSnapBackupLicensed())) 
            {
                summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(msdp).append(numStrms).append("\n").append(retentionInfo).append("\n").append(retainByNoOfJobsStr).append("\n").append(compression).append(deDuplicationFlag).append(sidbNameLabel).append(sidbLocLabel).toString());
            } else if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()
            				&& LicenseType.instance(getContext()).isBlockLevelDedupLicensed()) {
                summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(msdp).append(snapCopy).append("\n").append(numStrms).append("\n").append(retentionInfo).append("\n").append(retainByNoOfJobsStr).append("\n").append(compression).append(deDuplicationFlag).append("\n").append(gddp).append(sidbNameLabel).append(sidbLocLabel).append("\n").append(replProtocolType).append("\n").append(dfmserver).toString());
            } else if ( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()) {
                // The snap copy and replication sections come first here, and the DFM line is
                // added only when a server host name is set.
                String tmp = ( new StringBuilder( copyInfo ) ).append( "\n" ).append( snapCopy ).append( "\n" ).append( replProtocolType ).append("\n").toString();
                if ( node.getDFMServerHostName() != null ) {
                    tmp = ( new StringBuilder( tmp ) ).append( dfmserver ).append("\n").toString();
                }
                summaryTA.setText( ( new StringBuilder( tmp ) ).append( msdp ).append( numStrms ).append( "\n" ).append(  retentionInfo  ).append( "\n" ).append( retainByNoOfJobsStr ).append( "\n" ).append( compression ).toString() );
            }
        } else   {
            summaryTA.setText((new StringBuilder(copyInfo)).append("\n").append(msdp).append(numStrms).append("\n").append(retentionInfo).append("\n").append(compression).toString());
        }
        // Software encryption is appended only for layouts that did not already include it.
        // Checking for a trailing newline avoids leaving an empty line before it.
        if ( !node.getuseGlobalDeDuplicationFlag() && !node.getglobalDeDuplicationFlag() && !node.getExtendedOption( 1 ) && !node.getExtendedOption(4096)) {
        	if ( summaryTA.getText().endsWith( "\n" ) ) {
                summaryTA.setText( summaryTA.getText() + softwareEncription);
            } else {
                summaryTA.setText( summaryTA.getText() + "\n" + softwareEncription );
            }	
        	// Tape libraries also get the hardware encryption line, which the first encryption
        	// line does not cover.
        	if (LibrariesNode.isTapeLibrary( libType ) ) {
                summaryTA.setText( summaryTA.getText() + "\n" + hardwareEncryption );
            }
        }
        // Erase data is reported from bit value 2 of the archive group flags; for example, flags 3
        // give 3 & 2 = 2, which shows YES.
        if (parentNode.getPolicyType() != 2 &&  !node.getglobalDeDuplicationFlag() && !node.getExtendedOption( 1 ) && !node.getExtendedOption( 4096 )) {
            String eraseData = (parentNode.getArchiveGroupFlags() & 2) == 2 ? StringBank.YES.getI18n() : StringBank.NO.getI18n();
            eraseData = MediamanagementStringBank.Allow_Erase_Data.getI18n() + ":  " + eraseData;
            if ( summaryTA.getText().endsWith( "\n" ) ) {
                summaryTA.setText( summaryTA.getText() + eraseData );
            } else {
                summaryTA.setText( summaryTA.getText() + "\n" + eraseData );
            }
        }
        // The leading newline leaves a blank line above the closing instruction.
        String desc = "\n" + summary;
        content.setText(desc);
    }


    /**
     * Read by setSummary to choose the retention layout.
     */
    public boolean isSoftwareWorm() {
        return isSoftwareWorm;
    }


    /**
     * Must be set before setSummary to affect the summary.
     */
    public void setSoftwareWorm(boolean isSoftwareWorm) {
        this.isSoftwareWorm = isSoftwareWorm;
    }


    public boolean isHardwareWorm() {
        return isHardwareWorm;
    }


    /**
     * Has an effect only together with software WORM, because setSummary checks both flags before
     * showing hardware WORM.
     */
    public void setHardwareWorm(boolean isHardwareWorm) {
        this.isHardwareWorm = isHardwareWorm;
    }


    /**
     * Used only in the worm lock line, formatted as days; it must be set before setSummary.
     */
    public void setWormLockDays(int wormLockDays) {
        this.wormLockDays = wormLockDays;
    }


    public int getWormLockDays() {
        return wormLockDays;
    }
    
    
}
