/*
 * Drives a multi-page wizard that creates a storage policy, global storage policy, global
 * auxiliary copy policy or storage pool, with the variant picked by constructor flags. Four pages
 * are kept in a fixed order: type chooser, name chooser, global deduplication chooser and library
 * chooser. next() reads each page's choices into fields, prepares the later pages, and at the
 * dedupe or library page builds a library-specific sub-controller that it starts with itself as
 * parent. A single StoragepolicyAttributes object is shared with the dedupe page, the library page
 * and every sub-controller, and its encryption defaults come from server global parameters fetched
 * during construction.
 */
package telnerex.wizard;

import telnerex.commcell.CommCellAware;
import telnerex.components.StringBank;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.frame.BaseFrame;
import telnerex.mediamanagement.StoragepolicyAttributes;
import telnerex.mediamanagement.treenode.DevicesNode;
import telnerex.mediamanagement.treenode.LibrariesNode;
import telnerex.mediamanagement.treenode.MediaAgentsNode;
import telnerex.mediamanagement.treenode.StoragePoolNode;
import telnerex.mediamanagement.treenode.StoragePoolsNode;
import telnerex.msgs.Api.GenericResp;
import telnerex.msgs.App.GetGlobalParamsReq;
import telnerex.msgs.App.GetGlobalParamsResp;
import telnerex.msgs.App.GlobalParam;
import telnerex.msgs.CvEntities.StoragePolicyEntity;
import telnerex.msgs.EVGui.GetGlobalDedupePolicyListReq;
import telnerex.msgs.EVGui.GetGlobalDedupePolicyListResp;
import telnerex.msgs.EVGui.GetGlobalPolicyListReq;
import telnerex.msgs.EVGui.GetGlobalPolicyListResp;
import telnerex.msgs.EVGui.GlobalStoragePolicyInfo;
import telnerex.msgs.EVGui.IdName;
import telnerex.net.IdNameItem;
import telnerex.net.StoreLibraryItem;
import telnerex.net.XMLServerObject;
import telnerex.sys.LicenseType;

import java.awt.Dimension;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class AgcController extends DefaultWizardController implements CommCellAware
{
	/**
	 * Name and copy name gathered on the name page; both are forwarded to whichever sub-controller
	 * next() starts.
	 */
	String      policyName;
	String      copyName;
	/**
	 * Set on the library page; the snap-copy library is only read when the DFM flag is on or snap
	 * management is licensed.
	 */
	StoreLibraryItem library, libraryForSnapCopy;
	StoreLibraryItem libraryForSecondaryDataPath;
	/**
	 * Read from the type page, or forced to 1 when that page is skipped; next() and back() branch
	 * on the values 1, 2 and 3.
	 */
	int policyType;
	int poolType;
	/**
	 * Policy type in effect when the magnetic sub-controller was last built, so a later switch to
	 * or from type 3 forces a new one.
	 */
	int lastPolicyType;
	IdNameItem incrementalSP;
	IdNameItem         logSP;
	IdNameItem         replicationProtocolType;
	
	public static boolean	noLegalHoldOption = true;
	private boolean		isFromLegalHold = false;
	private boolean		isFromDdbEngines = false;
	private boolean		isGlobalStoragePolicy = false;// This added for global storage policy wizard
	private boolean		useGlobalSP = false;
	private boolean		isGlobalAuxSp = false;// This added for global auxiliary copy policy wizard
	private boolean		isGlobalStoragePool = false;
	private boolean		isStoragePool = false;
	private boolean		isCloudStoragePool = false;
	/**
	 * Filled by the two load methods; back() returns to the dedupe page only if either list has
	 * entries.
	 */
	Vector<IdNameItem>		   globalPolicyList;
	Vector<IdNameItem>		   globalDedupePolicyList;
	/**
	 * Set only after a successful response, so a failed load is retried on the next trip back from
	 * the library page.
	 */
	private boolean				   loadedGlobalDedupePolicies = false;
	private boolean				   loadedGlobalPolicies = false;

	/**
	 * DFM choice from the name page; previousDFMFlag holds the value used for the last
	 * library-list load, so the list is reloaded only when the choice changes.
	 */
	protected boolean dFMServerInfoFlag = false;
	private boolean previousDFMFlag = false;

	// wizard page indices
	protected static final int SP_TYPE_CHOOSER      = 0;
	/**
	 * These indices must match the order in which the constructor adds pages to controllers.
	 */
	protected static final int SP_NAME_CHOOSER      = 1;
	protected static final int GLOBAL_DEDUP_CHOOSER = 2;
	protected static final int LIB_CHOOSER          = 3;
	private IContext context;

	/**
	 * Shared attributes; must exist before the dedupe and library pages are built, since both
	 * receive it.
	 */
	private StoragepolicyAttributes sAttributes;

	/**
	 * Creates the storage policy wizard.
	 */
	public AgcController( IContext context ) 
	{
		// Plain storage policy wizard: every variant flag is false and no choice confirmation.
		this( context, new Wizard( context, WizardStringBank.Create_Storage_Policy_Wizard.getI18n(), true ) );
	}

	private AgcController( IContext context, Wizard wizard )
	{
		this( context, wizard, false );
	}
	
	/**
	 * It is for create global storage policy
	 * @param isGlobalStoragePolicy
	 * @param isGlobalAuxSp
	 */
	public AgcController(IContext context, boolean isGlobalStoragePolicy, boolean isGlobalAuxSp){
		
		// Global storage policy or global auxiliary copy policy wizard, with every other flag
		// false.
		this( context, new Wizard( context, WizardStringBank.Create_Global_Storage_Policy_Wizard.getI18n(), true ), false, 
				false, isGlobalStoragePolicy, isGlobalAuxSp, false, false, false, false );
		
	}
	
	/**
	 * Caller-titled wizard for auxiliary copies or (cloud) storage pools; the DDBoost flag is
	 * passed as false.
	 */
	public AgcController(IContext context, String title, boolean isGlobalAuxSp, boolean isStoragePool, boolean isCloudStoragePool, boolean isMetallic){
		
		this( context, new Wizard( context, title, true ), false, false, false, isGlobalAuxSp, false, 
				isStoragePool, isCloudStoragePool, false, isMetallic );
		
	}
	
	public AgcController( IContext context, String title, boolean isGlobalAuxSp, boolean isStoragePool, boolean isCloudStoragePool, boolean isMetallic, boolean isDDBoostStorage){
		
		this( context, new Wizard( context, title, true ), false, false, false, isGlobalAuxSp, false, 
				isStoragePool, isCloudStoragePool, false, isMetallic, isDDBoostStorage );
		
	}
	
	public AgcController( IContext context, Wizard wizard, boolean confirmChoice )
	{
		this( context, wizard, confirmChoice, false, false, false, false, false, false, false );
	}

	public AgcController( IContext context, Wizard wizard, boolean confirmChoice, boolean isFromLegalHold,
						  boolean isGlobalStoragePolicy, boolean isGlobalAuxSp, boolean isGlobalStoragePool, boolean isStoragePool, boolean isCloudStoragePool, boolean isFromDdbEngines )
	{
		this(context, wizard, confirmChoice, isFromLegalHold, isGlobalStoragePolicy, isGlobalAuxSp, isGlobalStoragePool, isStoragePool, isCloudStoragePool, isFromDdbEngines , false);
	}
	public AgcController( IContext context, Wizard wizard, boolean confirmChoice, boolean isFromLegalHold, boolean isGlobalStoragePolicy, boolean isGlobalAuxSp, boolean isGlobalStoragePool, boolean isStoragePool, boolean isCloudStoragePool, boolean isFromDdbEngines , boolean isMetallic)
	{
		this(context, wizard, confirmChoice, isFromLegalHold, isGlobalStoragePolicy, isGlobalAuxSp, isGlobalStoragePool, isStoragePool, isCloudStoragePool, isFromDdbEngines , false, false);
	}
	/**
	 * Fields are assigned before initializeStorageAttributes() because it copies them into the
	 * shared attributes. Pages are added in index order, the first page is started, encryption
	 * defaults are loaded, and only then is the wizard shown.
	 */
	public AgcController( IContext context, Wizard wizard, boolean confirmChoice, boolean isFromLegalHold,
								boolean isGlobalStoragePolicy, boolean isGlobalAuxSp, boolean isGlobalStoragePool, boolean isStoragePool, boolean isCloudStoragePool, boolean isFromDdbEngines , boolean isMetallic, boolean isDDBoostStorage )
	{
		super( wizard );
		this.context = context;
		this.isFromLegalHold = isFromLegalHold;
		this.isGlobalStoragePolicy = isGlobalStoragePolicy;
		this.isGlobalAuxSp = isGlobalAuxSp;
		this.isGlobalStoragePool = isGlobalStoragePool;
		this.isStoragePool = isStoragePool;
		this.isCloudStoragePool = isCloudStoragePool;
		this.isFromDdbEngines = isFromDdbEngines;
		initializeStorageAttributes();
		sAttributes.setMetallic(isMetallic);
		sAttributes.setDDBoostStorage(isDDBoostStorage);
		// Titles are replaced only outside storage-pool mode; a global policy launched from DDB
		// engines keeps the caller's title.
		if ( !isStoragePool ){
			if(isGlobalStoragePolicy && !isFromDdbEngines){
				wizard.setTitle( WizardStringBank.Create_Global_Storage_Policy_Wizard.getI18n() );
			}else if(isGlobalAuxSp){
				wizard.setTitle( WizardStringBank.Create_Global_Auxiliary_Copy_Policy_Wizard.getI18n() );
			}
		}
		AGCLegalHoldWP legalHoldWp = new AGCLegalHoldWP( wizard );
		if (isFromLegalHold)
			legalHoldWp.setLegalHoldOption(isFromLegalHold);
		// Added in the order SP_TYPE_CHOOSER, SP_NAME_CHOOSER, GLOBAL_DEDUP_CHOOSER, LIB_CHOOSER;
		// next() casts by these positions.
		controllers.addElement( new SPTypeChooserWP( wizard, confirmChoice ) );
		controllers.addElement( new AGCNameChooserWP( context, wizard, isGlobalStoragePolicy,isGlobalAuxSp, isStoragePool, isFromDdbEngines) );
		controllers.addElement( new AGCUseGlobalDedupeWP( wizard, sAttributes) );
		controllers.addElement( new AGCLibChooserWP( wizard, sAttributes) );

		// the policy type page is skipped for these wizards
		if((LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed()) || isGlobalStoragePolicy || isGlobalAuxSp || isStoragePool)
		{
			currentIndex++ ;
			start( null, null );
			((WizardPage) controllers.get(currentIndex)).setFocus();
			policyType = 1;
		}
		else{
			start( null, null );
			((WizardPage) controllers.get(currentIndex)).setFocus();
		}
		// Encryption defaults are pulled after the pages exist; they only change sAttributes,
		// which later steps read.
		loadGlobalParam();
		wizard.setSize( new Dimension( 600, 450 ) );
		wizard.setVisible( true );
	}

	/**
	 * Mirrors each mode flag into the shared attributes so pages and sub-controllers can read the
	 * mode without going back to this controller.
	 */
	private void initializeStorageAttributes() {
		sAttributes = new StoragepolicyAttributes(getContext());
		sAttributes.setStoragePool(isStoragePool);
		sAttributes.setGACP(isGlobalAuxSp);
		sAttributes.setFromLegalHold(isFromLegalHold);
		sAttributes.setGlobalStoragePolicy(isGlobalStoragePolicy);
		sAttributes.setGlobalStoragePool(isGlobalStoragePool);
		sAttributes.setCloudStoragePool(isCloudStoragePool);
		sAttributes.setFromDDbEnginesNode(isFromDdbEngines);
	}

	/**
	 * Invoked when the uses clicks the next button
	 */
	@Override
	public void next( )
	{
		AbstractLibSPController libController;

		// Each case reads the current page, primes the pages or sub-controller that follow, and
		// either advances or returns while leaving the user on the page.
		switch( currentIndex )
		{
		case SP_TYPE_CHOOSER:

			wizard.setBackBtnEnabled( true );
			// The chosen type decides how the name page's incremental, log and DFM controls are
			// set up before it is shown.
			policyType = ((SPTypeChooserWP) controllers.get( currentIndex )).getSPType();
			((AGCNameChooserWP)controllers.get( currentIndex + 1 )).setGSP(isGlobalStoragePolicy);
			// This setup runs only outside the snap-management-without-snap-backup mode, where the
			// type page is skipped. Type 1 fills the incremental and log lists and shows the DFM
			// box only when both licenses exist; any other type clears the lists and unticks and
			// hides the DFM box, so a DFM choice from an earlier pass does not carry over.
			if( !LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() || LicenseType.instance(getContext()).isSnapBackupLicensed() )
			{
				if( policyType == 1 )
				{
					( (AGCNameChooserWP) controllers.get( currentIndex + 1 ) ).populateIncrementalStoragePolicy( true );
					( (AGCNameChooserWP) controllers.get( currentIndex + 1 ) ).initLogStoragePolicy( true );
					( (AGCNameChooserWP) controllers.get( currentIndex + 1 ) ).dfmServerInfoCB.setVisible( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && LicenseType.instance(getContext()).isSnapBackupLicensed() );
				}
				else
				{
					( (AGCNameChooserWP) controllers.get( currentIndex + 1 ) ).populateIncrementalStoragePolicy( false );
					( (AGCNameChooserWP) controllers.get( currentIndex + 1 ) ).initLogStoragePolicy( false );
					( (AGCNameChooserWP) controllers.get( currentIndex + 1 ) ).dfmServerInfoCB.setSelected( false );
					( (AGCNameChooserWP) controllers.get( currentIndex + 1 ) ).dfmServerInfoCB.setVisible( false );
				}
			}

			super.next( );
			break;

		case SP_NAME_CHOOSER:
			wizard.setBackBtnEnabled( true );
			// These values are stored before validation, so a rejected name still updates the
			// fields; nothing advances unless checkForValidName() passes.
			policyName             = ((AGCNameChooserWP) controllers.get( currentIndex )).getSPName();
			incrementalSP          = ((AGCNameChooserWP) controllers.get( currentIndex )).getIncrementalSP();
			logSP                  = ((AGCNameChooserWP) controllers.get( currentIndex )).getLogSP();
			dFMServerInfoFlag      = ((AGCNameChooserWP) controllers.get( currentIndex )).getDfmServerInfoFlag();
			replicationProtocolType = ((AGCNameChooserWP) controllers.get( currentIndex )).getReplicationProtocolType();

			if( ((AGCNameChooserWP) controllers.get( currentIndex )).checkForValidName( ) )
			{
				// Default primary copy name, replaced below for snap and global variants.
				copyName = WizardStringBank.PRIMARY.getI18n( );

				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).setPolicyType( policyType );
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).setGlobalStoragePolicy( isGlobalStoragePolicy );
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).setGlobalAuxPolicy( isGlobalAuxSp );
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).setGlobalPolicy( isGlobalStoragePool );
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).setDFMEnabledPolicy( dFMServerInfoFlag );
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).populateLibraryList( previousDFMFlag != dFMServerInfoFlag );
				previousDFMFlag = dFMServerInfoFlag;
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).showMetaDataLayout( );
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).showLibraryForSnapCopy( );
				((AGCLibChooserWP) controllers.get( currentIndex + 2 )).setPolicyName(policyName);
				// Regular policies only: type 1 may show the dedupe page, and every other type
				// jumps straight to the library page.
				if ( !isGlobalStoragePolicy && !isGlobalAuxSp && !isGlobalStoragePool && !isStoragePool )
				{
					if( policyType == 1 )
					{
						// A break here leaves the wizard on the name page when either the
						// incremental or the log policy is invalid.
						if( !((AGCNameChooserWP) controllers.get( currentIndex )).validateIncrementalSP( ) || !((AGCNameChooserWP) controllers.get( currentIndex )).validateLogSP( ) )
							break;

						// Snap management without block-level dedupe names the copy as the PRIMARY
						// text followed by the SNAP text in parentheses. It initializes the
						// library page if no media agent is set yet and jumps to it; returning
						// skips the focus step at the end of next().
						if( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isBlockLevelDedupLicensed() )
						{
							copyName = WizardStringBank.PRIMARY.getI18n( ) + "(" + StringBank.SNAP.getI18n( ) + ")";
							if (( (AGCLibChooserWP) controllers.get( currentIndex + 2 ) ).getMediaAgent() == null )
								( (AGCLibChooserWP) controllers.get( currentIndex + 2 ) ).init( );
							moveForwardToPage( 3/*LIB_CHOOSER*/);
							super.next( );
							return;
						}

						// Pools are reloaded first so the count is current. With no pools and
						// classic creation allowed, the dedupe page is skipped; otherwise the
						// default advance runs from the name page.
						StoragePoolsNode spNode = StoragePoolsNode.instance(getContext());
						spNode.reloadChildren();
						if (spNode.getChildCount() == 0 && DevicesNode.instance(context).allowClassicWayOfSPCreation()){
							moveForwardToPage( 3/*LIB_CHOOSER*/ );
						}
					}
					else
						moveForwardToPage( 3/*LIB_CHOOSER*/ );
					super.next( );
				}else {
					// Global and pool variants name the copy as the PRIMARY text, an underscore,
					// then the Global text, and they always jump to the library page.
					copyName = WizardStringBank.PRIMARY.getI18n( ) + "_" + WizardStringBank.Global.getI18n( );
					if (isStoragePool)
						if (( (AGCLibChooserWP) controllers.get( currentIndex + 2 ) ).getMediaAgent() == null )
							( (AGCLibChooserWP) controllers.get( currentIndex + 2 ) ).init( );

					moveForwardToPage( 3/*LIB_CHOOSER*/ );
					super.next( );
				}
			}
			break;

		case GLOBAL_DEDUP_CHOOSER:
			// Choosing a global policy hands the rest of the wizard to a GlobalDedupeController.
			// Otherwise the default advance runs.
			useGlobalSP = ( (AGCUseGlobalDedupeWP) controllers.get( currentIndex )).useGlobalPolicy();
			if( useGlobalSP )
			{
				// The DDB path must pass checkSIDBPath(). If it fails, useGlobalSP is reset and
				// the user stays on this page.
				if( ( (AGCUseGlobalDedupeWP) controllers.get( currentIndex )).checkSIDBPath() )
				{
					boolean globalDedupeFlag = ((AGCUseGlobalDedupeWP) controllers.get( currentIndex )).getOption();
					IdNameItem globalDedupeItem = ((AGCUseGlobalDedupeWP) controllers.get( currentIndex )).getHostGlobalDedupePolicyId();
					StoragePoolNode spNode = ((AGCUseGlobalDedupeWP) controllers.get( currentIndex )).getSelectedPool();
					boolean clientSideDedupeFlag = ((AGCUseGlobalDedupeWP) controllers.get( currentIndex )).getClientDeduplicationFlag();
					boolean isCDMPolicy = ((AGCUseGlobalDedupeWP) controllers.get( currentIndex )).isCDMPolicy();
					// The new controller receives the name-page values collected earlier and is
					// started with this controller as parent; returning skips the focus step.
					next = new GlobalDedupeController( getContext(), wizard, globalDedupeFlag, spNode, clientSideDedupeFlag, globalDedupeItem );
					libController = (AbstractLibSPController) next;
					libController.setPolicyName         ( policyName );
					libController.setPolicyType         ( policyType );
					libController.setPrimaryCopyName    ( copyName );
					libController.setIncrementalSP       ( incrementalSP );
					libController.setLogSP              ( logSP );
					libController.setDFMServerInfoFlag  ( dFMServerInfoFlag );
					libController.setCDMPolicy( isCDMPolicy );
					// CDM policies have retention cycles disabled, and the disable-cycle config
					// option hides them.
					if ( isCDMPolicy )
						( (GlobalDedupeController) libController ).streamChooser.disableCyclesForCDM();
					/**
					 * For selective disable cycle dialog
					 */
					if( Utilities.isDAConfigDisableCycleRetentionEnabled() )
						( (GlobalDedupeController) libController ).streamChooser.hideCycles();
					moveForwardToPage( 3/*LIB_CHOOSER*/ );
					libController.start( this, null );
					return;
				}
				else
				{
					useGlobalSP = false;
					break;
				}
			}
			else
			{
				super.next( );
			}
			break;

		case LIB_CHOOSER:
			boolean	isMetaDataOptionSel = ( (AGCLibChooserWP) controllers.get( currentIndex )).metaOption.isSelected();
			boolean	networkStorage = ( (AGCLibChooserWP) controllers.get( currentIndex )).networkStorage.isSelected();
			boolean	isAirgapSelected = ((AGCLibChooserWP) controllers.get(currentIndex)).isAirgapSelected();
			boolean	isMetaDataOptionChanged = false;
			// Compares the stored new-library flag with the current metadata choice to detect a
			// toggle since the last pass; a toggle later forces a new magnetic controller.
			if (sAttributes.isNewLibrary() !=  isMetaDataOptionSel)
				isMetaDataOptionChanged = true;
			sAttributes.setNewLibrary(isMetaDataOptionSel);

			// Metadata path (with snap licensing, or a local pool that is not an auxiliary copy):
			// the library is built from the metadata location rather than picked from a list, and
			// an existing sub-controller is reused.
			if ( ( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && isMetaDataOptionSel) ||  (isStoragePool && !isGlobalAuxSp && isMetaDataOptionSel &&
					!networkStorage))
			{
				if ( next == null )
					next = new MagneticLibSPController( getContext(), wizard , sAttributes);

				// An invalid metadata path returns, leaving the user on the library page.
				if ( !( (AGCLibChooserWP) controllers.get( currentIndex )).checkMetaDataPath( ) )
					return;
				library = new StoreLibraryItem( 0, 3, 0,
													   ((AGCLibChooserWP) controllers.get( currentIndex )).getMetaDataLoc() );
				if( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() )
					libraryForSnapCopy = ( (AGCLibChooserWP) controllers.get( currentIndex )).getLibraryForSnapCopy();
				lastPolicyType = policyType;
			}
			else
			{
				// Network storage outside the metadata path is refused: an error is shown, the
				// library and network options are reselected, and the user stays on the page.
				if (networkStorage) {
					Utilities.showErrorMessage(wizard, WizardStringBank.Please_Configure_Storage.getI18n(), StringBank.ERROR.getI18n());
					wizard.requestFocus();
					(( (AGCLibChooserWP) controllers.get( currentIndex )).libOption).setSelected(true);
					(( (AGCLibChooserWP) controllers.get( currentIndex )).networkStorage).setSelected(true);
					return;
				}

				library = ( (AGCLibChooserWP) controllers.get( currentIndex )).getLibrary();
				if ( dFMServerInfoFlag )
					libraryForSnapCopy = ( (AGCLibChooserWP) controllers.get( currentIndex )).getLibraryForSnapCopy();

				// Refuses a missing library or one whose name trims to empty (for example "  "
				// becomes ""), and, when DFM is on, the same for the snap-copy library.
				if( library == null || library.getName() == null || library.getName().trim().equalsIgnoreCase( "" ) || ( dFMServerInfoFlag && ( libraryForSnapCopy == null || libraryForSnapCopy.getName() == null || libraryForSnapCopy.getName().trim().equalsIgnoreCase( "" ) ) ) )
				{
					Utilities.showErrorMessage( wizard, WizardStringBank.Please_select_Library.getI18n( ), StringBank.ERROR.getI18n( ) );
					wizard.requestFocus();
					return;
				}
				else if ( ( isStoragePool || isGlobalStoragePolicy ) && library.isWORMEnabled() ){
					Utilities.showErrorMessage( wizard, WizardStringBank.WORM_Library_Error.getI18n(), StringBank.ERROR.getI18n() );
					wizard.requestFocus();
					return;
				}

				// Type 2 on a magnetic library and type 3 on a library that is neither magnetic
				// nor optical each need confirmation; any answer other than 0 keeps the user on
				// the page.
				if( policyType == 2 && LibrariesNode.isMagneticLibrary( library.getSecondId() ) )
				{
				    if ( Utilities.showYesNoMessage(WizardStringBank.wizard_AgcController_key3.getI18n()+WizardStringBank.wizard_AgcController_key4.getI18n()+WizardStringBank.wizard_AgcController_key5.getI18n()+WizardStringBank.wizard_AgcController_key6.getI18n(), StringBank.WARNING.getI18n( ), 2 ) != 0 )
					{
						wizard.requestFocus();
						return;
					}
					wizard.requestFocus();
				}

				if ( ( policyType == 3 ) && !LibrariesNode.isMagneticLibrary( library.getSecondId() ) && !LibrariesNode.isOpticalLibrary( library.getSecondId() ))
				{
					if ( Utilities.showYesNoMessage(WizardStringBank.wizard_AgcController_key7.getI18n(), StringBank.WARNING.getI18n( ), 2 ) != 0 )
					{
						wizard.requestFocus();
						return;
					}
					wizard.requestFocus();
				}
				// An IBM VTL needs a secondary data path library, except for pools and global
				// auxiliary copies; in every other case the field is cleared so a stale choice is
				// not forwarded.
				if( library.isIBMVTL() && !isStoragePool && !isGlobalAuxSp) //For global auxiliary copy policy we dont have advanced options
				{
					libraryForSecondaryDataPath = ( (AGCLibChooserWP) controllers.get( currentIndex )).getLibraryForSecondaryDataPath();
					if (libraryForSecondaryDataPath==null)
					{
						Utilities.showErrorMessage( wizard, WizardStringBank.No_Library_For_Secondary_Data_Path.getI18n(), StringBank.ERROR.getI18n() );
						wizard.requestFocus();
						return;
					}
				}
				else
					libraryForSecondaryDataPath = null;

				// An existing sub-controller is reused so its pages keep their state. It is
				// replaced when the library kind changes, when the type moves to or from 3 (for
				// example last 1, now 3), or when the metadata option was toggled. A first build
				// for a global auxiliary copy always uses the tape/optical controller.
				if ( next == null )
				{
					if ( LibrariesNode.isMagneticLibrary( library.getSecondId() ) && !isGlobalAuxSp)
						next = new MagneticLibSPController( getContext(), wizard, sAttributes );
					else
						next = new TapeOrOpticalLibSPController( wizard, sAttributes );
				}
				else if ( !LibrariesNode.isMagneticLibrary( library.getSecondId() ) && !( next instanceof TapeOrOpticalLibSPController ) )
					next = new TapeOrOpticalLibSPController( wizard, sAttributes );
				else if ( LibrariesNode.isMagneticLibrary( library.getSecondId() ) )
				{
					if ( lastPolicyType != policyType && ( lastPolicyType == 3 || policyType == 3 ) )
						next = new MagneticLibSPController( getContext(), wizard, sAttributes );
					else if( !( next instanceof MagneticLibSPController ) )
						next = new MagneticLibSPController( getContext(), wizard, sAttributes );
					if( isMetaDataOptionChanged )
						next = new MagneticLibSPController( getContext(), wizard, sAttributes );
					lastPolicyType = policyType;
				}

				// A global storage policy must end with a magnetic controller; tape or optical is
				// rejected here.
				if ( next instanceof TapeOrOpticalLibSPController && isGlobalStoragePolicy ){
					Utilities.showErrorMessage( wizard, WizardStringBank.Please_select_a_Magnetic_Library_For_Storage_Policy.getI18n(), StringBank.ERROR.getI18n());
					wizard.requestFocus();
					return;
				}
			}

			// Forwards everything collected so far; the snap-copy and secondary-path libraries are
			// passed only when their conditions hold.
			libController = (AbstractLibSPController) next;
			libController.setPolicyName         ( policyName );
			libController.setPolicyType         ( policyType );
			libController.setPrimaryCopyName    ( copyName );
			if(dFMServerInfoFlag)
				libController.setLibraryForSnapCopy ( libraryForSnapCopy );
			if ( library.isIBMVTL())
				libController.setLibraryForSecondaryDataPath( libraryForSecondaryDataPath );
			libController.setLibrary            ( library );
			libController.setIncrementalSP      ( incrementalSP );
			libController.setLogSP              ( logSP );
			libController.setDFMServerInfoFlag  ( dFMServerInfoFlag );
			libController.setReplicationProtocolType( replicationProtocolType );
			libController.setAutoDetectMountPathSelected( ((AGCLibChooserWP) controllers.get(currentIndex)).isAutoDetectMountPathSelected() );
			if ( libController instanceof MagneticLibSPController )
			{
				((MagneticLibSPController)libController).setMetaDataOptionSelected( isMetaDataOptionSel );
				// This call is static, so it sets class-level state on MagneticLibSPController
				// rather than on this instance.
				MagneticLibSPController.setGlobalStoragePolicy(isGlobalStoragePolicy);
				((MagneticLibSPController)libController).setGlobalSP(isGlobalStoragePool);
				((MagneticLibSPController)libController).setFromDDBEngines(isFromDdbEngines);
			}

			// In metadata mode the sub-controller gets the media agent from the library page, and
			// in some cases currentIndex is raised so it starts one page later.
			if ( ( LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && isMetaDataOptionSel ) || ( isStoragePool && !isGlobalAuxSp && isMetaDataOptionSel ) )
			{
				if( isStoragePool || ( isMetaDataOptionSel && libraryForSnapCopy.getFirstId() == -1 ) )
					libController.currentIndex++;
				((MagneticLibSPController)libController).setMediaAgent( ((AGCLibChooserWP) controllers.get( currentIndex )).getMediaAgent() );
				((MagneticLibSPController)libController).setPolicyType(getPolicyType());
			}

			// Local storage pools: the media agent comes from the metadata choice or from the
			// sub-controller's chooser. If no agent is chosen, an error is shown and the wizard
			// stays put. The non-metadata path skips one extra sub-controller page. Retention
			// values are reset to -1 and the airgap choice is passed on.
			if( isStoragePool && !isGlobalAuxSp ) {

				if( ((MagneticLibSPController)libController).getMaNode() == null )
					((MagneticLibSPController)libController).mediaAgentChooser.populateList(library, false);

				if( isMetaDataOptionSel ){
					((MagneticLibSPController)libController).setMaNode( MediaAgentsNode.instance(getContext()).getMediaAgentById(((MagneticLibSPController) libController).getMediaAgent().getId()) );
				}else{
					if( ((MagneticLibSPController) libController).mediaAgentChooser.getMediaAgent() == null ){
						Utilities.showErrorMessage( wizard, WizardStringBank.showMAVersionErrorForStoragePool.getI18n(), StringBank.ERROR.getI18n() );
						return;
					}
					((MagneticLibSPController)libController).setMaNode( MediaAgentsNode.instance(getContext()).getMediaAgentById(((MagneticLibSPController) libController).mediaAgentChooser.getMediaAgent().getId()) );
					((MagneticLibSPController)libController).setMediaAgent( ((MagneticLibSPController)libController).getMaNode().getIdNameItem() );
					libController.currentIndex++;
				}

				libController.currentIndex++;

				((MagneticLibSPController)libController).setRetentionTime( -1 );
				((MagneticLibSPController)libController).setRetentionCycles( -1 );

				((MagneticLibSPController)libController).setArchiverRetentionTime( -1 );
				((MagneticLibSPController)libController).setRetentionByJobs( -1 );
				((MagneticLibSPController)libController).setDedupeOption();
				libController.setSecuredSite(isAirgapSelected);
			}


			// This controller advances its own index before handing control to the sub-controller;
			// returning skips the focus step below.
			currentIndex++;
			libController.start( this, null );
			return;
		default:
			super.next( );
			return;
		}
		// Guards the focus call, since the index can be past the last page after an advance.
		if( currentIndex < controllers.size() )
			((WizardPage) controllers.get( currentIndex )).setFocus();
	}

	public void back( )
	{
		// Each case picks the page to return to with moveBackToPage() before the default step back
		// runs.
		switch( currentIndex )
		{
		case SP_TYPE_CHOOSER:
			super.back( );

			// Back is disabled after leaving the type page because it is the first page.
			wizard.setBackBtnEnabled( false );
			break;

		case LIB_CHOOSER:
			/* LIB_CHOOSER is not appearing when policy type not selected so moving to
			 * previous page.
			 */
			if( policyType == 2 )
				moveBackToPage( 1/*SP_NAME_CHOOSER*/);
			else if( !isGlobalStoragePolicy && !isGlobalAuxSp && !isStoragePool )
			{
				// Both lists are loaded lazily here because they decide whether the dedupe page
				// was reachable.
				if (!loadedGlobalDedupePolicies)
					loadGlobalDeduplicationPolicies();

				if (!loadedGlobalPolicies)
					loadGlobalPolicies();

				// Snap management without snap backup returns to the name page and disables Back,
				// since the type page was skipped.
				if (LicenseType.instance(getContext()).isNetAppSnapManagementLicensed() && !LicenseType.instance(getContext()).isSnapBackupLicensed())
				{
					moveBackToPage( 1/*SP_NAME_CHOOSER*/ );
					wizard.setBackBtnEnabled( false );
				}
				else if( ( globalDedupePolicyList != null && globalDedupePolicyList.size() > 0 ) || ( globalPolicyList != null && globalPolicyList.size() > 0 ) )
					moveBackToPage( 2/*GLOBAL_DEDUP_CHOOSER*/ );
				else
				{
					moveBackToPage( 1/*SP_NAME_CHOOSER*/ );
				}
			}
			else if( isStoragePool || isGlobalAuxSp || isGlobalStoragePolicy )
			{
				wizard.setBackBtnEnabled( false );
				wizard.setFinishBtnEnabled( false );
				wizard.setNextBtnEnabled( true );
				moveBackToPage( 1 );
			}
			else moveBackToPage( 1/*SP_NAME_CHOOSER*/ );

			super.back( );
			break;

		case GLOBAL_DEDUP_CHOOSER:
			// When the global dedupe choice was taken, returning lands on the dedupe page and the
			// choice is cleared.
			if( useGlobalSP )
			{
				moveBackToPage( 2/*GLOBAL_DEDUP_CHOOSER*/ );
				useGlobalSP = false;
			}
			else moveBackToPage( 1/*SP_NAME_CHOOSER*/ );

			super.back( );
			break;

		default:
			// Other pages re-enable Next and disable Finish before stepping back.
			wizard.setFinishBtnEnabled( false );
			wizard.setNextBtnEnabled( true );
			super.back( );
			break;
		}
		( (WizardPage) controllers.get( currentIndex ) ).setFocus( );
	}

	public int getPolicyType()
	{
		return policyType;
	}
	
	public IContext getContext(){
		return this.context;
	}

	//Deduplication
	public synchronized void loadGlobalDeduplicationPolicies()
	{
		BaseFrame.instance().setFullBusyCursor();
		GetGlobalDedupePolicyListReq globalDedupePolicyReq = new GetGlobalDedupePolicyListReq();
		globalDedupePolicyReq.setMAClientId(0);
		globalDedupePolicyReq.setLibraryId(0);

		GetGlobalDedupePolicyListResp globalDedupePolicyResp = null;

		try {
			globalDedupePolicyResp = (GetGlobalDedupePolicyListResp) ((XMLServerObject.getInstance(getContext())).requestServer(globalDedupePolicyReq));
		} catch (Exception e) {
			e.printStackTrace();
		}

		if(globalDedupePolicyResp != null && globalDedupePolicyResp.getError().getErrorCode() != 1) {
			Utilities.showErrorMessage( globalDedupePolicyResp.getError().getErrorString(), StringBank.ERROR_MESSAGE.getI18n() );
		} 
		else if (globalDedupePolicyResp != null && globalDedupePolicyResp.getError().getErrorCode() == 1) {
			globalDedupePolicyList = new Vector<IdNameItem>();
			for( int i=0; i < globalDedupePolicyResp.getPolicyList().size(); i++ )  {
				telnerex.msgs.EVGui.IdName value = (IdName) globalDedupePolicyResp.getPolicyList().get(i);
				if(globalDedupePolicyList != null) Utilities.dispose(globalDedupePolicyList);
				globalDedupePolicyList.add( new IdNameItem( value.getId(), value.getName() ) );
			}
			loadedGlobalDedupePolicies = true;
		}
		BaseFrame.instance().resetFullBusyCursor();
	}

	public void loadGlobalPolicies()
	{
		// Same pattern as the dedupe load, with error code 1 as success. Each entry is an
		// IdNameItem built from the storage policy id and name nested in the policy info.
		BaseFrame.instance().setFullBusyCursor();

		GetGlobalPolicyListReq globalPoliciesReq = new GetGlobalPolicyListReq();
		GetGlobalPolicyListResp globalPoliciesResp = null;
		try {
			globalPoliciesResp = (GetGlobalPolicyListResp) ((XMLServerObject.getInstance(getContext())).requestServer(globalPoliciesReq));
		} catch (Exception e) {
			e.printStackTrace();
		}
		if( globalPoliciesResp != null && globalPoliciesResp.getError().getErrorCode() != 1 ) {
			Utilities.showErrorMessage( globalPoliciesResp.getError().getErrorString(), StringBank.ERROR_MESSAGE.getI18n() );
		} else if( globalPoliciesResp != null && globalPoliciesResp.getError().getErrorCode() == 1 ) {
			globalPolicyList = new Vector<IdNameItem>();

			for( int i = 0; i < globalPoliciesResp.getPolicyList().size(); i++ ) 
			{
				GlobalStoragePolicyInfo policyInfo = (GlobalStoragePolicyInfo) globalPoliciesResp.getPolicyList().get( i );
				StoragePolicyEntity policy = policyInfo.getStoragePolicy();

				if( globalPolicyList != null ) Utilities.dispose( globalPolicyList );

				globalPolicyList.add( new IdNameItem( policy.getStoragePolicyId(), policy.getStoragePolicyName() ) );
			}
			loadedGlobalPolicies = true;

		}
		BaseFrame.instance().resetFullBusyCursor();
	}
	
	// loads the data encryption global settings
	private List<GlobalParam> loadGlobalParamsforDataEncryption()
	{
		// Builds a request naming eight encryption-related global parameters with no values set,
		// so the response supplies them. Returns null if the reply is not a GetGlobalParamsResp,
		// if it reports a nonzero code with a non-empty message, or on RemoteException. A nonzero
		// code with an empty message still returns the parameters.
		List<GlobalParam> vGP = new ArrayList();
		GlobalParam param;
		param = new GlobalParam();
		param.setName( "DefaultEncryptionModeForPrimaryCopy" );
		vGP.add(param);
		param = new GlobalParam();		
		param.setName( "DefaultEncryptionModeForSecondaryCopy" );
		vGP.add(param);
		param = new GlobalParam();		
		param.setName( "DefaultDirectMediaAccessForNewCopies" );
		vGP.add(param);
		param = new GlobalParam();		
		param.setName( "DefaultEncryptionForNewCopies" );		
		vGP.add(param);
		param = new GlobalParam();		
		param.setName( "DefaultKeyProviderForNewCopies" );		
		vGP.add(param);
		param = new GlobalParam();		
		param.setName( "PreventChangesToEncryptionSettings" );		
		vGP.add(param);
		param = new GlobalParam();		
		param.setName( "PreventChangesToHardwareEncryptionSettings" );		
		vGP.add(param);
		param = new GlobalParam();		
		param.setName( "DefaultHardwareEncryption" );		
		vGP.add(param);
		GetGlobalParamsReq globalParamReq = new GetGlobalParamsReq();
	
		globalParamReq.setGlobalParams( vGP );
		try {
            Object  obj = XMLServerObject.getInstance(getContext()).requestServer(globalParamReq);
                        
            if( !(obj instanceof GetGlobalParamsResp) ) {
			    // A GenericResp error is shown only if it has a nonzero code and a non-empty
			    // message; null is returned either way.
			    if(obj instanceof GenericResp){
			        GenericResp resp = (GenericResp)obj;
                    if(  resp.getErrorCode() != 0 && !resp.getErrorMessage().isEmpty())
                    {
			            Utilities.showErrorMessage(resp.getErrorMessage());
					 }
                }                    
                return null;
            } 
            GetGlobalParamsResp globalParamResp = (GetGlobalParamsResp)obj;

            if( globalParamResp.getError().getErrorCode() != 0 && !globalParamResp.getError().getErrorMessage().isEmpty())
            {
				Utilities.showErrorMessage(globalParamResp.getError().getErrorMessage());
                return null;
			}
            return globalParamResp.getGlobalParams();
		} catch (RemoteException e) {
			Utilities.showErrorMessage(e.getMessage());
            return null;
        }
	}

	private void loadGlobalParam()
	{
	
		// A null or empty list leaves every encryption default in sAttributes unchanged.
		List<GlobalParam> vGP = loadGlobalParamsforDataEncryption();
		if( vGP != null && vGP.size() > 0)
		{
			// Each recognized name sets one default in sAttributes; unknown names are ignored.
			// Integer.parseInt throws NumberFormatException on a non-numeric value, and nothing
			// here catches it.
			for( GlobalParam globalparam : vGP)
			{				
					if( globalparam.getName().equals( "PreventChangesToEncryptionSettings" ))
            		{
						// Only a value of exactly 1 locks the encryption settings; any other value
						// leaves the flag unchanged.
						if(Integer.parseInt(globalparam.getValue() ) == 1)
							sAttributes.setDisallowChangesToEncryptionSettings( true );
            		}
					if(globalparam.getName().equals("DefaultEncryptionModeForPrimaryCopy"))
					{ 
						int encryptionMode = Integer.parseInt(globalparam.getValue());
						
						// Software encryption for primary copies is on by default only when
						// Utilities.isFlagSet reports the mask 8388608 set in the mode.
						if(Utilities.isFlagSet(encryptionMode, 8388608L))
								sAttributes.setEnableSoftwareEncByDefault(true);
							else
								sAttributes.setEnableSoftwareEncByDefault(false);
					}
					if(globalparam.getName().equals("DefaultEncryptionModeForSecondaryCopy") )
					{ 
						int encryptionMode = Integer.parseInt(globalparam.getValue());
						
						// The secondary-copy mode is stored as the raw integer.
						sAttributes.setEnableSecondarySoftwareEncByDefault(encryptionMode);
					}
					if(globalparam.getName().equals("DefaultEncryptionForNewCopies") )
					{
						// The cipher text is passed as-is to sAttributes.
						String encryptionCypherString = globalparam.getValue();
						sAttributes.getEncryptionKeyValue(encryptionCypherString);
					}
					if(globalparam.getName().equals("DefaultDirectMediaAccessForNewCopies") )
					{ 
						int encryptDrToolAccess = Integer.parseInt(globalparam.getValue());
						sAttributes.setEncryptDrToolAccess(encryptDrToolAccess);
					}
					if(globalparam.getName().equals("DefaultKeyProviderForNewCopies") )
					{
						String keyProviderName = globalparam.getValue();
						sAttributes.setKeyProviderName(keyProviderName);					
					}
					if(globalparam.getName().equals("DefaultHardwareEncryption"))
					{ 
						int hardwareEncryption = Integer.parseInt(globalparam.getValue());
						
						sAttributes.setHardwareEncryption(hardwareEncryption);
					}
			}
		}
	
	}
	
	/**
	 * Returns the name captured on the name page; it is null until next() has run on that page.
	 */
	public String getStoragepoolName()
	{
		return policyName;
	}

}
