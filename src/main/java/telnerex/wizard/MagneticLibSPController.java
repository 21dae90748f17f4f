/*
 * Drives a multi-page wizard that builds a storage policy, storage pool or global policy on a
 * magnetic library. The constructor registers eight pages whose positions must match the index
 * constants, and next and back choose the following page from noSngInsOption, isStoragePool,
 * isGlobalStoragePolicy, the media agent version and the DFM flag. When the user leaves a page,
 * its values are copied into fields, and createCopyNode turns them into the CopyNode shown on the
 * summary page. setDedupeOption needs mediaAgent and library set first. Several flags are static,
 * so every instance shares them and they carry over between wizard runs.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.net.IdIdNameItem;
import telnerex.cte.util.ObjectCache;
import telnerex.cvmmInst.treenode.MMDDDeviceNode;
import telnerex.features.filerManagement.FilerManagementStringBank;
import telnerex.ida.idas.IdasStringBank;
import telnerex.mediamanagement.MMConstants;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.treenode.CopyNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MagneticLibraryNode;
import telnerex.mediamanagement.treenode.MediaAgentNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.msgs.Common.UserPassword;
import telnerex.msgs.EVGui.ParallelDedupConfigReq;
import telnerex.net.GUIMessage;
import telnerex.net.IdNameItem;
import telnerex.net.KmipEncryptionItem;
import telnerex.net.StoreLibraryItem;
import telnerex.sys.LicenseType;

import java.text.MessageFormat;

/**
 * This class is used to create new storage policy for Magnetic library.
 */
public class MagneticLibSPController extends AbstractLibSPController implements CommCellAware{

	protected AGCNosChooserWP    streamChooser;
	protected AGCSummaryWP        sumaryChooser;
	protected AGCMAChooserWP     mediaAgentChooser;
	protected AGCParallelDedupeWP parallelDedupeChooser;
	protected AGCParallelDedupeDetailsWP parallelDedupeDetails;
	protected StoragePoolWORMWP 		   wormChooser;
	protected DFMServerChooserWP         dfmServerDetails;
    protected AGCClientGroupChooserWP    clientGroupChooser;
    IdNameItem mediaAgent = null;
    IdNameItem mediaAgentForSnapCopy =null ;
    IdIdNameItem drPoolNodeForSnapCopy = null ;
    IdNameItem sMediaForSnapCopy = null ;
	MediaAgentNode maNode;
	LibrariesNode localLibrariesNode;
	MagneticLibraryNode libNode;
	String m_copyName = null;
	String m_spName = null;
	private IContext context;
	/**
	 * Static and shared by all instances. When true, the dedupe page is skipped and createCopyNode
	 * clears single-instancing and the SIDB fields. Every path through setDedupeOption assigns it.
	 */
	public static boolean noSngInsOption=true;
	/**
	 * Static; the constructor and setGlobalStoragePolicy set it, and it steers page routing,
	 * retention defaults and copy flags.
	 */
	public static boolean  isGlobalStoragePolicy=false;
	public boolean isGlobalSP=false;
	public boolean isFromDDbEnigines=false;
	public boolean isCreateNewLib=false;
	/**
	 * Static; the constructor sets it before the pages are built, because
	 * getStreamAndRetentionPanel and the summary page read it.
	 */
	public static boolean isStoragePool=false;
	private ParallelDedupConfigReq parallelDedupeConfigReq;

	/**
	 * Positions in the controllers vector. They match the order of the addElement calls in the
	 * constructor, so changing one without the other sends navigation to the wrong page.
	 */
	private static final int MA_CHOOSER=0;
	private static final int STREAM_CHOOSER=1;
	private static final int PARALLEL_DEDUPE_DETAILS=2;
	private static final int WORM_CHOOSER=3;
	private static final int ADVANCED_SETTINGS=4;
	private static final int CLIENT_GROUP_CHOOSER=5;
	private static final int DFM_SERVER_DETAILS = 6;
	private static final int  SUMMARY_CHOOSER = 7;

	/**
	 * These make the media agent reload and the library property load happen at most once through
	 * setDedupeOption. The MA_CHOOSER step in next still rebuilds libNode each time.
	 */
	private boolean isMALoaded = false;
	private boolean isLibraryPopulated = false;

	private AGCAdvancedSettingsPage advSettingsPage;
	/**
	 * Copied from the advanced settings page when it is left. If that page is skipped (media agent
	 * version below 16), they keep these defaults and createCopyNode writes no cipher.
	 */
	private boolean softwareEncryptionEnabled = false;
	private int cipherCode = 0;
	private int cipherKeyLen = 0;
	private String cipherKey = null;


	/**
	 * CTor
	 * @param context
	 * @param wizard
	 * @param spAttributes
	 */
	public MagneticLibSPController(IContext context,Wizard wizard, StoragepolicyAttributes spAttributes) {
		super(wizard);
		this.context = context;
		this.spAttributes=spAttributes;
		// The static flags are set before any page is created, because getStreamAndRetentionPanel
		// picks the page class from them.
		MagneticLibSPController.isGlobalStoragePolicy = spAttributes.isGlobalStoragePolicy() ;

		isGlobalSP=spAttributes.isGlobalStoragePool();
		isStoragePool=spAttributes.isStoragePool();
		isCreateNewLib=spAttributes.isNewLibrary();
		// The add order here fixes each page's index: MA 0, streams 1, dedupe details 2, WORM 3,
		// advanced 4, client group 5, DFM 6, summary 7.
		controllers.addElement(mediaAgentChooser = new AGCMAChooserWP(this.wizard, spAttributes));
		controllers.addElement(streamChooser= getStreamAndRetentionPanel(this.wizard));
		controllers.addElement(parallelDedupeDetails = new AGCParallelDedupeDetailsWP(context,this.wizard, spAttributes));
		controllers.addElement(wormChooser = new StoragePoolWORMWP(this.wizard));
		controllers.addElement(advSettingsPage = new AGCAdvancedSettingsPage(this.wizard, spAttributes));
		controllers.addElement(clientGroupChooser = new AGCClientGroupChooserWP(context, this.wizard));
		controllers.addElement(dfmServerDetails = new DFMServerChooserWP(context, this.wizard));
		controllers.addElement(sumaryChooser = new AGCSummaryWP(this.wizard, isStoragePool));

		// Removes the upper bound on the stream count and starts the page at 50 streams.
		streamChooser.setMaxNoOfStreams(Integer.MAX_VALUE);
		streamChooser.setValue(50);
	}

	/**
	 * Storage pools and global policies get the retention variant of the page, and everything else
	 * gets the plain stream page. Both are AGCNosChooserWP, so next reads them the same way.
	 */
	public AGCNosChooserWP getStreamAndRetentionPanel(Wizard wizard)
	{
		if(isStoragePool || isGlobalStoragePolicy) {
			return  new StoragePoolRetentionWP(wizard, false);
		}else {
			return  new AGCNosChooserWP(wizard, false);
		}
	}

	/**
	 * Writes the static flag, so it affects every instance, including one already running.
	 */
	public static void setGlobalStoragePolicy(boolean isGlobal )
	{
		isGlobalStoragePolicy=isGlobal  ;
	}

	public boolean isGlobalSP() {
		return isGlobalSP;
	}

	public void setGlobalSP(boolean isGlobalSP) {
		this.isGlobalSP = isGlobalSP;
	}

	/**
	 * Reads the dedupe page's current option on each call, so createCopyNode and moveForwardToDFM
	 * always see the latest choice rather than a saved copy.
	 */
	private boolean isGDSP(){
		return parallelDedupeDetails.getOption();
	}

	public void setFromDDBEngines(boolean isfromDDbEnigines) {
		isFromDDbEnigines=isfromDDbEnigines;
	}

	/**
	 * @see telnerex.wizard.AbstractLibSPController#setPolicyType(int)
	 */
	public void setPolicyType(int policyType)
	{
		super.setPolicyType(policyType);
		mediaAgentChooser.setPolicyType(super.policyType);
	}

	/**
	 * Accepts only items whose second id is 3, the same value next compares the snap copy library
	 * against. Any other item throws before the field changes.
	 */
	public void setLibrary(StoreLibraryItem library)
	{
		if(library.getSecondId() != 3) {
			throw new IllegalArgumentException("Invalid Library type");
		}

		this.library = library;
	}

	public IdNameItem getMediaAgent(){
		return this.mediaAgent;
	}

	public void setMediaAgent(IdNameItem mediaAgent){
		this.mediaAgent = mediaAgent ;
	}

	public MediaAgentNode getMaNode(){
		return this.maNode;
	}

	public void setMaNode(MediaAgentNode MAnode){
		this.maNode= MAnode ;
	}

	/**
	 * Decides whether deduplication can be offered and stores the answer in noSngInsOption.
	 * mediaAgent must be non-null because its id is dereferenced. The first branch sends a
	 * non-global policy with the global SP flag straight to the summary page. Policy type 2, a
	 * Netware media agent or a missing block-level dedupe licence turns dedupe off. Otherwise the
	 * media agent version and the library's attributes decide.
	 */
	public void setDedupeOption()
	{
		parallelDedupeDetails.enableDdbpartitionpanel();
		if(!isMALoaded) {
			MediaAgentsNode.instance(getContext()).reloadChildren();
			isMALoaded = true;
		}

		// Looked up again on each call, so maNode follows the current mediaAgent even if the user
		// changed it.
		maNode= MediaAgentsNode.instance(getContext()).getMediaAgentById(mediaAgent.getId());
		if(!isLibraryPopulated) {
			libNode = new MagneticLibraryNode(getContext(), new IdNameItem(this.library.getFirstId(), this.library.getName()));
			libNode.updateProperties2(); // Populate latest data for arch compression & de-dup
			isLibraryPopulated = true;
		}

		// Finish is enabled and Next disabled because this branch treats the summary as the last
		// page.
		if(!isGlobalStoragePolicy && isGlobalSP){
			noSngInsOption=true;
			moveForwardToPage(SUMMARY_CHOOSER);
			sumaryChooser.setSummary(createCopyNode(),library,null,libraryForSnapCopy);
			wizard.setFinishBtnEnabled(true);
			wizard.setNextBtnEnabled(false);
		}else if(policyType == 2 ||
				GUIMessage.isNetwareOS(maNode.getOSType().getId()) ||
				!LicenseType.instance(getContext()).isBlockLevelDedupLicensed())
		{
			noSngInsOption=true;
			parallelDedupeDetails.setDeduplicationByDefault(false);
		}

		else
		{
			// Example: a version 13 media agent on a library that is neither cloud nor Centerra
			// and lacks attribute flag 268435456 gets noSngInsOption false. At version 14 or
			// above, the library passes only if isDedupeSupportedCloudLibraryType accepts its
			// device type. Storage pools get a third chance through that same type check.
			if((maNode.getVersionID() <= 13) && !libNode.isCloudStorage() && !libNode.isCenterra()
					&& !Utilities.isFlagSet(libNode.getAttributeFlag(), 268435456L)){
				noSngInsOption=false;

			} else if((maNode.getVersionID() >= 14) && (!libNode.isCenterra() && (MMDDDeviceNode.isDedupeSupportedCloudLibraryType(library.getDeviceType())))
					&& (!Utilities.isFlagSet(libNode.getAttributeFlag(), 268435456L))){
				noSngInsOption = false;
			} else if (isStoragePool && (MMDDDeviceNode.isDedupeSupportedCloudLibraryType(library.getDeviceType())) && !libNode.isCenterra()) {
				noSngInsOption = false;
			}else
			{
				noSngInsOption=true;
				parallelDedupeDetails.setDeduplicationByDefault(false);
			}
		}


		// For storage pools the wizard moves on right away, through the same forward routing next
		// uses, without waiting for the user.
		if(isStoragePool)
		{
			moveForwardToParallelDedupe();
			super.next();
		}
	}
	/**
	 * Fills the media agent list for the main library, and also for the snap copy library when DFM
	 * is on, before super.start shows the first page.
	 */
	public void start(WizardController controller, WizardController parentController)
	{
		mediaAgentChooser.setDFMEnabledPolicy(getDFMServerInfoFlag());
		mediaAgentChooser.populateList(library,false); // call to populate Media Agents for Library
		if (getDFMServerInfoFlag() )
			mediaAgentChooser.populateList(libraryForSnapCopy,true);
		mediaAgentChooser.showMAForSnapCopy();
		super.start(controller, parentController);
	}

	/**
	 * Validates the current page first; an invalid page leaves the wizard where it is. Each case
	 * then copies that page's values into fields, picks the target page with a moveForward helper
	 * and calls super.next. The default case returns without the final setFocus.
	 */
	public void next()
	{
		Object o = controllers.get(currentIndex);

		if(o instanceof WizardPage)
		{
			WizardPage page = (WizardPage)o;
			if(page != null)
			{
				boolean isValid = page.validateInput();

				if(!isValid) {
					return;
				}
			}
		}


		switch(currentIndex)
		{
			case MA_CHOOSER:
				if(!isCreateNewLib) {// if create new Lib option is enable, mediaAgent will be NULL
					mediaAgent = mediaAgentChooser.getMediaAgent();
				}
				// Snap copy choices are read only when DFM is on; for other runs these fields stay
				// null.
				if (getDFMServerInfoFlag() ) {
					mediaAgentForSnapCopy = mediaAgentChooser.getMediaAgentForSnapCopy();
					if(libraryForSnapCopy.getSecondId() != 3){ // drive pool & spare media are only picked for non-magnetic snap copy libraries
						drPoolNodeForSnapCopy = mediaAgentChooser.getDrivePoolForSnapCopy() ;
						sMediaForSnapCopy = mediaAgentChooser.getSMediaForSnapCopy() ;
					}
				}

				if(!isMALoaded) {
					MediaAgentsNode.instance(getContext()).reloadChildren();
					isMALoaded = true;
				}

				maNode = MediaAgentsNode.instance(getContext()).getMediaAgentById(mediaAgent.getId());
				// Always rebuilt here, so a changed library is picked up. setDedupeOption then
				// finds isLibraryPopulated true and reuses this node.
				libNode = new MagneticLibraryNode(getContext(), new IdNameItem(this.library.getFirstId(), this.library.getName()));
				libNode.updateProperties2(); // Populate latest data for arch compression & de-dup
				isLibraryPopulated = true;
				setDedupeOption();

				// A global policy has no retention, so all four retention values become -1.
				// m_spName and m_copyName are assigned only here, so they stay null for other
				// policy types.
				if(isGlobalStoragePolicy) {
					if (isFromDDbEnigines) {
						parallelDedupeDetails.setDeduplicationByDefault(true);
					}

					moveForwardToParallelDedupe();
					// set retention to -1s
					retentionTime =-1	;
					retentionCycles =-1 ;
					archiverRetentionTime =-1 ;
					retentionByJobs=-1 ;
					m_spName = super.getPolicyName() ;
					m_copyName = super.getPrimaryCopyName() ;
				}

				if(mediaAgent==null){
					return ;
				}

				// Resets the stream page for the current policy type before it is shown, clearing
				// values from an earlier visit.
				streamChooser.resetAllValues(policyType);
				streamChooser.setPolicyType(getPolicyType());

				streamChooser.setArchiverPanelEnabled(true);

				super.next();
				wizard.setNextFocus();
				break;
			// Copies the stream and retention values. maNode is looked up again only when a media
			// agent exists, so a null mediaAgent keeps the earlier node.
			case STREAM_CHOOSER:
				noOfStreams = streamChooser.getNos() ;
				retentionTime 	= streamChooser.getRetentionTime() ;
				retentionCycles  = streamChooser.getRetentionCycles() ;
				archiverRetentionTime  = streamChooser.getArchiverRetentionTime() ;
				retentionByJobs = streamChooser.getRetentionByJobs() ;
				setAllowReuseData(streamChooser.getAllowReuseDataFlag());

				if(mediaAgent!=null){
					maNode= MediaAgentsNode.instance(getContext()).getMediaAgentById(mediaAgent.getId());
				}

				// When dedupe cannot be offered, the dedupe page's default is forced off, so its
				// later reads report no dedupe.
				if(noSngInsOption) {
					parallelDedupeDetails.setDeduplicationByDefault(false);
				}

				moveForwardToParallelDedupe();

				super.next();
				wizard.setNextFocus();
				break;
			case PARALLEL_DEDUPE_DETAILS:
				// A non-null request makes isParallelDedup true, and createCopyNode then attaches
				// its dedupe config.
				parallelDedupeConfigReq = parallelDedupeDetails.getRequestedDedupConfig();
				moveForwardToAdvancedSetting();
				super.next();
				break;
			case WORM_CHOOSER:
				isSoftwareWormEnabled = wormChooser.isSoftwareWormEnabled() ;
				isHardwareWormEnabled = wormChooser.isHardwareWormEnabled() ;
				// Example: with a recommended value of 30 and override enabled at 10, wormLockDays
				// is 10 and the warning shows 30 and 10. With override off it is 30. With hardware
				// WORM off it is -1.
				wormLockDays = isHardwareWormEnabled ?
						(wormChooser.isOverrideWormLockDaysEnabled() ? wormChooser.getWormLockDays() : wormChooser.getRecommendedLockDays()) : -1;

				sumaryChooser.setHardwareWorm(isHardwareWormEnabled);
				sumaryChooser.setSoftwareWorm(isSoftwareWormEnabled);
				sumaryChooser.setWormLockDays(wormLockDays);

				if(isHardwareWormEnabled && wormChooser.isOverrideWormLockDaysEnabled() && wormLockDays != wormChooser.getRecommendedLockDays()){
					Utilities.showWarningMessage(
							MessageFormat.format(WizardStringBank.WORMLockDaysWarning.getI18n(),wormChooser.getRecommendedLockDays(),wormLockDays));
				}

				// Asks about object-level lock only when the library's second id is 3, the library
				// node is found and its vendor is S3-compatible. A return of 0 sets the flag; any
				// other value leaves it as it was.
				if(isHardwareWormEnabled) {
					if (library != null && library.getSecondId() == 3) {
						MagneticLibraryNode selectedLibrary = (MagneticLibraryNode) LibrariesNode.instance(getContext()).getLibrary(new IdNameItem(library.getFirstId(), library.getName()));
						boolean isS3CompatibleVendor = selectedLibrary == null ? false :
								selectedLibrary.isS3CompatibleCloudVendor();
						if (isS3CompatibleVendor) {
							int value = Utilities.showYesNoMessage(getContext(),null, WizardStringBank.ObjectLevelLock.getI18n(), IdasStringBank.Confirm.getI18n(), 3, 0, -1, -1, true);
							if (value == 0)
								isObjectLevelLockSupported = true;
						}
					}
				}

				moveForwardToAdvancedSetting();
				super.next();
				break;

			case ADVANCED_SETTINGS:
				// These values stay in fields until createCopyNode copies them onto the copy when
				// software encryption is set.
				softwareEncryptionEnabled = advSettingsPage.isSoftwareEncryptionSet();
				cipherCode = advSettingsPage.getCipherCode();
				cipherKeyLen = advSettingsPage.getCipherKeyLen();
				cipherKey = advSettingsPage.getCipherKey();
				moveForwardToClientGroupChooser();
				super.next();
				break;

			case CLIENT_GROUP_CHOOSER:
				// Leaving this page goes through moveForwardToDFM, which also handles the case
				// where DFM is off.
				clientGroup = clientGroupChooser.getClientGroup();
				moveForwardToDFM();
				super.next();
				break;
			case DFM_SERVER_DETAILS:
                // Creating a new server requires a host name and a user name, and a password
                // whenever a user name is given. Reusing one requires a selected item with a
                // non-zero id and a non-empty name. Any failure shows an error and returns, so the
                // wizard stays on this page.
                if(dfmServerDetails.createNewOption.isSelected()) {
                    if(dfmServerDetails.hostNameField.getText().length()==0){
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key12.getI18n(),FilerManagementStringBank.Empty_Username.getI18n());
                        return;
                    }
                    else if(dfmServerDetails.userNameField.getText().length()==0){
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key8.getI18n(),FilerManagementStringBank.Empty_Username.getI18n());
                        return;
                    }
                    else if(dfmServerDetails.userNameField.getText().length()==0 && (new String (dfmServerDetails.passwordField.getPassword())).length()!=0){
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key13.getI18n());
                        return;
                    }
                    else if(dfmServerDetails.userNameField.getText().length()!=0 && (new String (dfmServerDetails.passwordField.getPassword())).length()==0){
                        Utilities.showErrorMessage(FilerManagementStringBank.features_filerManagement_FilerManagementDialog_key10.getI18n(),FilerManagementStringBank.Empty_Password.getI18n());
                        return;
                    }
                }
                else if(dfmServerDetails.dfmOption.isSelected()) {
                	if((IdNameItem) (dfmServerDetails.dfmChooser.getSelectedItem()) == null ||
                			((IdNameItem) (dfmServerDetails.dfmChooser.getSelectedItem())).getId() == 0 ||
                			((IdNameItem) (dfmServerDetails.dfmChooser.getSelectedItem())).getName().equalsIgnoreCase("")) {
                    Utilities.showErrorMessage(WizardStringBank.wizard_AGCLibChooserWP_key6.getI18n());
                    return;
                	}
                }

                //           NOT CHECKING TEST CONNECTION ON MA
				sumaryChooser.setSummary(createCopyNode(),library, null,libraryForSnapCopy);
				// The summary here passes null for the dedupe config, while the non-DFM route in
				// moveForwardToDFM passes the requested config when isGDSP is true.
				super.next();
				wizard.setFinishBtnEnabled(true);
				wizard.setNextBtnEnabled(false);
				break;

			case SUMMARY_CHOOSER:
				super.next();
				wizard.setFinishBtnEnabled(true);
				break;
			default:
				super.next();
				return;
		}
		((WizardPage)controllers.get(currentIndex)).setFocus();
	}

	/**
	 * Starts from the base copy node, then applies single-instancing, dedupe, snap copy, DFM,
	 * aging and encryption settings in turn. Later steps overwrite earlier ones, so the order
	 * matters. Example: for a storage pool with isGDSP false, extended option 4096 is first set to
	 * isGlobalSP, then forced true by the storage pool step, and the 2048 step is skipped.
	 */
	protected CopyNode createCopyNode()
	{
		CopyNode copyNode = super.createCopyNode();
		copyNode.setCopyMediaAgent(mediaAgent);
		copyNode.setCopyDrivePool(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
		copyNode.setCopySpareMedia(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
		copyNode.setCompression(false);
		copyNode.setStoragePoolFlag(isStoragePool);
		copyNode.setExtendedOption(4096,isGlobalSP);

		if(noSngInsOption){

			copyNode.setSingleinstancingOption(!noSngInsOption);
		}
		else{

			copyNode.setSingleinstancingOption(isGDSP());
		}

		// For a global policy this overrides the earlier single-instancing choice with isGDSP,
		// whatever noSngInsOption is, and sets 4096 to the opposite of isGDSP.
		if (isGlobalStoragePolicy){

			copyNode.setSingleinstancingOption(isGDSP());
			copyNode.setglobalDeDuplicationFlag(isGDSP());
			copyNode.setExtendedOption(4096 ,!isGDSP());
		}

		if(isStoragePool) // StoragePool Options: If G-DD is being used use global de-duplication flag else use global-shared storage.
		{
			if(isGDSP()) {
				copyNode.setglobalDeDuplicationFlag(true);
			}else{
				copyNode.setExtendedOption(4096, true);
			}
		}

		// Only plain policies reach this; global policies and storage pools never get option 2048
		// here.
		if(!isGlobalStoragePolicy && !isStoragePool){
			copyNode.setExtendedOption(2048, true);
		}

		if (noSngInsOption){
			copyNode.setSidbName("")	;
			copyNode.setSidbLoc("")	;
			copyNode.setSidbUserName("")	;
			copyNode.setSidbUserPassword("");
		}
		else	{
			if(isGDSP()) {

				if ((m_spName != null) && (m_copyName != null)) {
					if (isGlobalStoragePolicy) {
						copyNode.setSidbName("SIDB_" + m_copyName);
					} else {
						if (m_copyName.indexOf(m_spName) >= 0){
							copyNode.setSidbName("SIDB_" + m_copyName); // SP Name included in copy
						} else {
							copyNode.setSidbName("SIDB_" + m_spName + "_" + m_copyName);
						}
					}
				}
				copyNode.setSidbName("")	;
				copyNode.setSidbLoc("")	;
				copyNode.setSidbUserName("")	;
				copyNode.setSidbUserPassword("");
				// Flag 1 turns deduplication on and 2 turns it off. Any other value leaves
				// whatever the base node carried.
				if(parallelDedupeDetails.getDeduplicationFlag() == 1){
					copyNode.setdeDuplicationFlag(true);
				}
				else if(parallelDedupeDetails.getDeduplicationFlag() == 2 ){
					copyNode.setdeDuplicationFlag(false);
				}
				// These two dedupe options follow the single-instancing state already set above,
				// so they depend on the global-policy override.
				if (copyNode.getSingleinstancingOption()){
					copyNode.setDedupeOption(262144, true);
					copyNode.setDedupeOption(8388608, true);
				}

				if (!isGlobalStoragePolicy) {
					copyNode.setDedupeOption(524288, isGDSP());
				}
				// Set only when isGDSP is true and the copy is a global policy or storage pool;
				// otherwise the option is explicitly cleared.
				copyNode.setDedupeOption(268435456, isGDSP() &&
						(isGlobalStoragePolicy || isStoragePool));
			}

			else{ // DB path data is only set for G-DD; otherwise it is cleared
				copyNode.setSidbName("")	;
				copyNode.setSidbLoc("")	;
				copyNode.setSidbUserName("")	;
				copyNode.setSidbUserPassword("");
			}
		}

		// Snap copy routing: a library with both ids at -1 gets all N/A, second id 3 gets only the
		// media agent, and any other library uses the drive pool and spare media that next reads
		// only for non-3 libraries.
		if (getDFMServerInfoFlag())
		{
			//Set DrivePool, GlobalStoragePool and MA for SnapCopy
			if((libraryForSnapCopy.getSecondId() == -1 ) && (libraryForSnapCopy.getFirstId() == -1 ))
			{
				copyNode.setCopyDrivePoolForSnapCopy(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
				copyNode.setCopySpareMediaForSnapCopy(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
				copyNode.setMediaAgentForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
			}
			else if(libraryForSnapCopy.getSecondId() == 3)
			{
				copyNode.setCopyDrivePoolForSnapCopy(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
				copyNode.setCopySpareMediaForSnapCopy(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
				copyNode.setMediaAgentForSnapCopy(mediaAgentForSnapCopy);
			}
			else{
				copyNode.setCopyDrivePoolForSnapCopy(new IdNameItem(drPoolNodeForSnapCopy.getFirstId(),drPoolNodeForSnapCopy.toString()));
				copyNode.setCopySpareMediaForSnapCopy(new IdNameItem(sMediaForSnapCopy.getId(),sMediaForSnapCopy.getName()));
				copyNode.setMediaAgentForSnapCopy(mediaAgentForSnapCopy);
			}

			//setting DFM server props
			if(dfmServerDetails.createNewOption.isSelected())
	        {
				// String.getBytes uses the platform default charset for the password bytes, and
				// the domain is always set empty.
				copyNode.setDFMServerHostName(dfmServerDetails.hostNameField.getText());

				String password = new String(dfmServerDetails.getPassword());
				UserPassword userPassword = new UserPassword();
				userPassword.setUserName(dfmServerDetails.userNameField.getText());
				userPassword.setPassword(password.getBytes());
				userPassword.setDomainName("");

				copyNode.setDFMServerUserPassword(userPassword);
	        }
	        else if(dfmServerDetails.dfmOption.isSelected()) {
	        	// With no selected item, the server name becomes id 0 with an empty name, and the
	        	// host name is empty.
	        	if((IdNameItem) (dfmServerDetails.dfmChooser.getSelectedItem()) != null) {
	        		copyNode.setDFMServerName((IdNameItem) (dfmServerDetails.dfmChooser.getSelectedItem()));
	        		copyNode.setDFMServerHostName(((IdNameItem) (dfmServerDetails.dfmChooser.getSelectedItem())).getName());
	        	}
	        	else {
	        		copyNode.setDFMServerName(new IdNameItem(0, ""));
	        		copyNode.setDFMServerHostName("");
	        	}
	        }
		}
		else //Set DrivePool and GlobalStoragePool for SnapCopy to N/A
		{
			copyNode.setCopyDrivePoolForSnapCopy(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
			copyNode.setCopySpareMediaForSnapCopy(new IdNameItem(0,StringBank.N_SLASH_A.getI18n()));
			copyNode.setMediaAgentForSnapCopy(new IdNameItem(0, StringBank.N_SLASH_A.getI18n()));
		}

		// Global policies set retentionByJobs to -1 in next, so they never get aging rule flag 128
		// from here.
		if(retentionByJobs >0){
		copyNode.setAgingRuleFlag(128);
		}

		// Encryption starts as none. The branches below overwrite these fields only when
		// encryption applies.
		copyNode.setEncType(MMConstants.NO_ENCRYPTION_CIPHER);
		copyNode.setEncKeyLen(0);
		copyNode.setEncryptDrToolAccess(0);

		// Explicit software encryption from the advanced settings page: global policies and
		// storage pools also get extended option 262144, and the cipher values come from that
		// page.
		if(softwareEncryptionEnabled)
		{
			if (isGlobalStoragePolicy || isStoragePool) {
				copyNode.setExtendedOption(262144, true);
			}

			copyNode.setCopyOption(8388608, true);
			copyNode.setEncType(cipherCode);
			copyNode.setEncryptKey(cipherKey);
			copyNode.setEncKeyLen(cipherKeyLen);
			copyNode.setEncryptDrToolAccess(spAttributes.getEncryptDrToolAccess());
			copyNode.setEncryptFlag(1);
		}
		else if(spAttributes.getEnableSecondarySoftwareEncByDefault() > 0 && (spAttributes.isGlobalDedupeSP() || isStoragePool) )// Secondary Options based on Library Level Encryption
		{
			// In this branch softwareEncryptionEnabled is false, so the stored default is replaced
			// with 1048576 before use. The mask test below checks bits 0x800000 and 0x400000 of
			// that value.
			if( !softwareEncryptionEnabled){
				spAttributes.setEnableSecondarySoftwareEncByDefault(1048576);
			}

			copyNode.setCopyOption(spAttributes.getEnableSecondarySoftwareEncByDefault(), true);
			if( ((spAttributes.getEnableSecondarySoftwareEncByDefault() & 0x800000) >0)
					|| ((spAttributes.getEnableSecondarySoftwareEncByDefault() & 0x400000) >0)) {
					copyNode.setEncType(cipherCode);
					copyNode.setEncryptKey(cipherKey);
					copyNode.setEncKeyLen(cipherKeyLen);
					copyNode.setEncryptDrToolAccess(spAttributes.getEncryptDrToolAccess());
					copyNode.setEncryptFlag(1);
			}
		}
		// The key provider name is attached on every path, whether or not encryption was chosen.
		KmipEncryptionItem kmipEncryptionItem = new KmipEncryptionItem();
		kmipEncryptionItem.setProviderName(spAttributes.getKeyProviderName());
		copyNode.setKmipEncryptionItem(kmipEncryptionItem);
		// Only when the dedupe page produced a request; otherwise the copy carries no dedupe
		// config.
		if(isParallelDedup()) {
			copyNode.setDedupConfig(parallelDedupeConfigReq.getDedupconfigItem());
		}
		return copyNode;
	}

	protected boolean isParallelDedup(){
		return parallelDedupeConfigReq!=null;
	}

	/**
	 * Moves the target page back first, mirroring the forward routing, then calls super.back.
	 * Creating a new library or a storage pool steps STREAM_CHOOSER back one extra index; the
	 * licence test only adds a case the second condition already covers.
	 */
	public void back (){
		switch(currentIndex){
			case STREAM_CHOOSER:
				if(LicenseType.instance(getContext()).isNetAppSnapManagementLicensed()&&!LicenseType.instance(getContext()).isSnapBackupLicensed()&& isCreateNewLib ){
					currentIndex--;
				}
				else if(isCreateNewLib||isStoragePool ){
					currentIndex--;
				}
				break;
			case PARALLEL_DEDUPE_DETAILS:
				moveBackToMaChooser();
				break;
			case WORM_CHOOSER:
				moveBackToParallelDeduplication();
				break;
			case ADVANCED_SETTINGS:
				moveBackToParallelDeduplication();
				break;
			case CLIENT_GROUP_CHOOSER:
				moveBackToAdvancedSetting();
				break;
			case DFM_SERVER_DETAILS:
                moveBackToClientChooser();
				break;
			case SUMMARY_CHOOSER:
				moveBackToDFM();
				break;
		}

		// Going back always leaves a non-final page, so Finish is turned off and Next on.
		wizard.setFinishBtnEnabled(false);
		wizard.setNextBtnEnabled(true);

		super.back();
		((WizardPage)controllers.get(currentIndex)).setFocus();
	}

	public void setMetaDataOptionSelected (boolean option){
		isCreateNewLib = option;
	}

	/**
	 * A global policy routes back to the media agent page only when the agent version is 15 or
	 * above. A storage pool also decrements currentIndex, and any other policy returns to the
	 * stream page.
	 */
	private void moveBackToMaChooser(){

		if(isGlobalStoragePolicy){
			if(maNode.getVersionID() >= 15)
				moveBackToPage(MA_CHOOSER);
		}
		else  if(isStoragePool)
		{
			moveBackToPage(MA_CHOOSER);
			currentIndex--;
		}
		else
			moveBackToPage(STREAM_CHOOSER);
	}

	/**
	 * Mirrors moveForwardToParallelDedupe: when the dedupe page was skipped on the way forward, it
	 * is skipped on the way back too.
	 */
	private void moveBackToParallelDeduplication(){
		if(noSngInsOption) {
			moveBackToMaChooser();
		}
		else {
			   moveBackToPage(PARALLEL_DEDUPE_DETAILS);
		}
	}

	private void moveBackToWORMSetting() {

		if(isStoragePool || isGlobalStoragePolicy){
			moveBackToPage(WORM_CHOOSER);
		}
		else{
			moveBackToParallelDeduplication();
		}
	}

    /**
     * Uses the same version-16 threshold as moveForwardToAdvancedSetting, so pages skipped going
     * forward are skipped going back.
     */
    private void moveBackToAdvancedSetting() {
    	if(maNode.getVersionID() < 16){
    		moveBackToParallelDeduplication();
    	}else {
        	moveBackToPage(ADVANCED_SETTINGS);
    	}
    }

    /**
     * The client group page has no route of its own, because moveForwardToClientGroupChooser also
     * never targets it.
     */
    private void moveBackToClientChooser() {
    	moveBackToAdvancedSetting();
    }

    private void moveBackToDFM() {
        if(!getDFMServerInfoFlag()) {
        	moveBackToClientChooser();
        } else {
			moveBackToPage(DFM_SERVER_DETAILS);
        }
    }

    /**
     * Without DFM, builds the summary at once, jumps to the last page, enables Finish and disables
     * Next. With DFM, the summary is built later, when the DFM page is left.
     */
    private void moveForwardToDFM() {
    	if (getDFMServerInfoFlag()) {
			moveForwardToPage(DFM_SERVER_DETAILS);
		} else {

			if(!isGDSP()){
			sumaryChooser.setSummary(createCopyNode(),library,null,libraryForSnapCopy);
			}
			else{
			sumaryChooser.setSummary(createCopyNode(),library,parallelDedupeConfigReq.getDedupconfigItem(),libraryForSnapCopy);

			}

			moveForwardToPage(SUMMARY_CHOOSER);
			wizard.setFinishBtnEnabled(true);
			wizard.setNextBtnEnabled(false);
		}
    }

    private void moveForwardToClientGroupChooser() {
			moveForwardToDFM();
    }

	private void moveForwardToWORMSetting() {

		if(isStoragePool || isGlobalStoragePolicy){
			moveForwardToPage(WORM_CHOOSER);
		}
		else{
			moveForwardToAdvancedSetting();
		}
	}

	/**
	 * Media agents below version 16 skip the advanced settings page, so the encryption fields keep
	 * their defaults.
	 */
	private void moveForwardToAdvancedSetting() {
		if(maNode.getVersionID() < 16){
			moveForwardToClientGroupChooser();

		}else {
			moveForwardToPage(ADVANCED_SETTINGS);
		}
	}

	/**
	 * Before the dedupe page is shown, maNode is stored in ObjectCache under a fixed key. Media
	 * agents below version 10 are limited to one partition, and the table is loaded for the chosen
	 * media agent.
	 */
	private void moveForwardToParallelDedupe(){

		if(noSngInsOption){
			moveForwardToAdvancedSetting();
		}
		else{
			ObjectCache.put("MA_NODE_FOR_VERSION_CHECK", maNode, -1L);
			moveForwardToPage(PARALLEL_DEDUPE_DETAILS);

			if(maNode != null && maNode.getVersionID() < 10 ){
				parallelDedupeDetails.setMaxPartitions(1);
			}

			parallelDedupeDetails.initTable(mediaAgent);
		}
	}

	@Override
	public IContext getContext() {
		return context;
	}
}
