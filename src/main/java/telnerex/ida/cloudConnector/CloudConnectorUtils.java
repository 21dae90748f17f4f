/*
 * Builds the cloud connector discovery wizard and keeps a lazily loaded cache of region and zone
 * lookup lists. createWizard joins a CCWizardDialog subclass, a DefaultWizardController subclass
 * and a CCWizardPageProvider. All three work on the single static CCContentData that every page
 * fills. When Finish is pressed, a discovery request is built from the sections of that data that
 * are filled in. A successful response replaces the static content list that getContent returns.
 * The region and zone getters load AMAZON_RDS data from the server on first use and then keep it
 * in static fields.
 */
package telnerex.ida.cloudConnector;

import telnerex.commcell.CommCellAware;
import telnerex.components.Utilities;
import telnerex.cte.component.dock.IContext;
import telnerex.cte.component.wizard.AbstractWizardPage;
import telnerex.cte.component.wizard.DefaultWizardController;
import telnerex.cte.component.wizard.IWizardController;
import telnerex.dialog.WizardDialog;
import telnerex.features.logMonitoring.IWizardPageProvider;
import telnerex.frame.BaseFrame;
import telnerex.msgs.App.CCContentData;
import telnerex.msgs.App.CCContentDiscoveryType;
import telnerex.msgs.App.CCContentDisoveryReq;
import telnerex.msgs.App.CCContentDisoveryResp;
import telnerex.msgs.App.CloudAppsInstanceType;
import telnerex.msgs.App.CloudVendorRegionEntity;
import telnerex.msgs.App.CloudVendorZoneEntity;
import telnerex.msgs.App.GenericEntityResponse;
import telnerex.msgs.App.GetRegionsInfoReq;
import telnerex.msgs.App.GetRegionsInfoResp;
import telnerex.net.IdIdNameItem;
import telnerex.net.IdNameItem;
import telnerex.net.XMLServerObject;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.Vector;

@SuppressWarnings({ "serial", "unchecked" })
public class CloudConnectorUtils {
	// One instance is shared by every wizard this class creates and by all of their pages; nothing
	// here resets it between runs.
	static CCContentData data = new CCContentData();
	// Starts as an empty list and is replaced only when Finish receives a successful response;
	// otherwise it keeps its previous value.
	public static List<CCContentData> content = new ArrayList<CCContentData>();

	public static CCWizardDialog createWizard(
			final IContext context,  int windowListener,
			final boolean applyToFolders) {
		CCWizardDialog wizard = new CCWizardDialog(context,
				BaseFrame.instance(), CloudConnectorStringBank.Cloud_Connector_Discovery_Wizard.getI18n(), windowListener, applyToFolders) {
			
			public void finishButtonActionPerfomed(	ActionEvent	actionEvent){
				
				// The request always carries exactly one content item: the shared data.
				List<CCContentData> contentData= new ArrayList<CCContentData>();
				contentData.add(data);
				CCContentDisoveryReq req = new CCContentDisoveryReq();
				req.setDiscoveryContent(contentData);
				List<CCContentDiscoveryType> discoveryTypes = new ArrayList<CCContentDiscoveryType>();
				// Each non-empty section adds one discovery type, in the order checked here; for
				// example, if users and services are filled in, the list is [USER, PROVIDER].
				if( data.getUserGroups()!= null && data.getUserGroups().size()!= 0){
					discoveryTypes.add(CCContentDiscoveryType.USERGROUP);
				}
				if( data.getUsers() != null && data.getUsers().size()!= 0){
					discoveryTypes.add(CCContentDiscoveryType.USER);
				}
				if( data.getUserAccounts() != null && data.getUserAccounts().size()!= 0){
					discoveryTypes.add(CCContentDiscoveryType.USER_ACCOUNT);
				}
				
				if( data.getServices() != null && data.getServices().size()!= 0){
					discoveryTypes.add(CCContentDiscoveryType.PROVIDER);
				}
				req.setDiscoverySentTypes(discoveryTypes);
				// Passes on the dialog's own auto-discovery flag.
				req.setIsUserRegEx(isAutoDiscoveryEnabled);
				req.setGetValidContent(true);
				try{
					Object resp = XMLServerObject.getInstance(getContext()).requestServer(req);	
					// The response counts as a success only if it is a CCContentDisoveryResp whose
					// first error entry has code 0; any exception from this chain is caught below,
					// and content then stays unchanged.
					if(resp instanceof CCContentDisoveryResp && (((GenericEntityResponse) ((CCContentDisoveryResp) resp).getErrors().getResponse().get(0)).getErrorCode()) == 0){
						content  = ((CCContentDisoveryResp) resp).getDiscoveryContent();
					}
				}catch(Exception e){
					e.printStackTrace();
				}
				// Runs after the request whatever its outcome, so the dialog's normal finish
				// handling happens even when discovery fails.
				super.finishButtonActionPerfomed(actionEvent);
			}

			@Override
			public void setVisibleButton(int buttonType, boolean visible) {
			    // Ignores both arguments and always hides the save-as-script button, so the call
			    // made after the controller is built only hides it.
			    saveAsScriptButton.setVisible(false);
			}
			
			@Override
			protected void saveAsScriptActionPerformed(WizardDialog wizard) {
			}
		};

		// The provider chooses each following page by step id, and all pages share the same data
		// object.
		final CCWizardPageProvider wizardPageProvider = new CCWizardPageProvider(
				wizard, data);

		IWizardController wizardController = new DefaultWizardController() {

			public AbstractWizardPage getWizardPageForStep(String stepName) {
				return wizardPageProvider.getWizardPageForStep(stepName);

			}

			@Override
			public synchronized void nextPage() {
				// Every page added to this controller must extend AbstractCCWizardPage, or this
				// cast throws.
				AbstractCCWizardPage currentWizardPage = (AbstractCCWizardPage) getCurrentPage();
				// If the input is invalid, the user stays on the current page.
				if (!currentWizardPage.isUserInputValid()) {
					return;
				}
				// The next page is looked up by the current page's id; a null result means there
				// is no following step, and the call does nothing.
				if (getWizardPageForStep(currentWizardPage.getId()) != null) {
					addPage(getWizardPageForStep(currentWizardPage.getId()));
					super.nextPage();
				}

			}

			@Override
			public synchronized void prevPage() {
				// Going back drops the current page, so moving forward again takes a fresh page
				// from the provider.
				removePage(getCurrentPage());
				super.prevPage();

			}
			
			@Override
	        public boolean hasNext() {

	             // The current page alone decides; the summary page returns true here.
	             if(((AbstractCCWizardPage) getCurrentPage()).isLastPage()){
	                 return false;
	             }

	             return true;
	         }
			
			// Takes a page id and passes it to the provider, unlike the page-argument removePage
			// used in prevPage.
			public void removePage(String id) {
				wizardPageProvider.removePage(id);
			}
			
			public void dispose() {
				((IWizardPageProvider) wizardPageProvider).dispose();
			}
		};
		 
		wizard.setVisibleButton(0, true);
		// CCWizardLevelOne is the fixed first page; every later page comes from the provider
		// through nextPage.
		wizardController.addPage(new CCWizardLevelOne(wizard, data));
		
		wizard.setPreferredSize(new Dimension(100, 159));
		wizard.setWizardController(wizardController);
		// pack sizes the dialog from the preferred size set above.
		wizard.pack();
		return wizard;
		
	}
	public static List<CCContentData> getContent(){
		return content;
	}
    // The three caches stay null until the first successful load, and then they are filled
    // together.
    private static List<IdIdNameItem> AmazonZones=null;
    private static List<IdNameItem> AmazonRegionNames=null;
    private static List<IdNameItem> AmazonRegionCodes=null;
    
    
    public static IdIdNameItem[] getZones(){
        // Each getter loads the AMAZON_RDS regions when its own cache is null, and it returns a
        // new array copy.
        if(AmazonZones==null)loadRegions(CloudAppsInstanceType.AMAZON_RDS);    
        return AmazonZones.toArray(new IdIdNameItem[]{});
    } 
    public static IdNameItem[] getRegionNames(){
        if(AmazonRegionNames==null)loadRegions(CloudAppsInstanceType.AMAZON_RDS);
        return AmazonRegionNames.toArray(new IdNameItem[]{});
    } 
    public static IdNameItem[] getRegionCodes(){
        if(AmazonRegionCodes==null)loadRegions(CloudAppsInstanceType.AMAZON_RDS);
        return AmazonRegionCodes.toArray(new IdNameItem[]{});
    } 
    // Linear search on the zone id held as the first id; returns null if no zone matches.
    public static IdIdNameItem getZoneById(int intoldId){
        for(IdIdNameItem r: getZones()){
           if(r.getFirstId()==intoldId) return r;
        }
        return null;
    }
    // Uses Objects.equals, so a null zoneName matches a zone whose name is null.
    public static IdIdNameItem getZoneByName(String zoneName){
        for(IdIdNameItem r: getZones()){
           if(Objects.equals(r.getName(), zoneName)) return r;
        }
        return null;
    }
    public static IdNameItem getRegionNameById(int regionId){
        for(IdNameItem r: getRegionNames()){
           if(r.getId()==regionId) return r;
        }
        return null;
    }  
    public static IdNameItem getRegionCodeById(int regionId){
        for(IdNameItem r: getRegionCodes()){
           if(r.getId()==regionId) return r;
        }
        return null;
    }
    // Exact, case-sensitive match on the region code; returns null if none matches.
    public static IdNameItem getRegionByCode(String code){
    	for(IdNameItem  r: getRegionCodes()){
    		if(r.getName().equals(code)){
    			return r;
    		}
    	}
    	return null;
    }
    
    // Collects the zones whose second id equals regionId into a new Vector; the Vector is empty if
    // none match.
    public static Vector<IdIdNameItem> getZonensInRegion(int regionId){
        Vector<IdIdNameItem> ret = new Vector<IdIdNameItem>();
        for(IdIdNameItem r: getZones()){
            if(r.getSecondId()==regionId) ret.add(r);
         }
        return ret;
    }
    private static  void  loadRegions(CloudAppsInstanceType vendor) {
    	GetRegionsInfoReq req=new GetRegionsInfoReq();
    	GetRegionsInfoResp resp=null;
    	req.setVendor(vendor);
        try {
            // Uses the assigned CommCell, not the context of any wizard.
            resp=(GetRegionsInfoResp)XMLServerObject.getInstance(CommCellAware.ASSIGNED).requestServer(req);
        } catch (RemoteException e) {
            Utilities.showErrorMessage(CloudConnectorStringBank.Failed_to_load_regions.getI18n());
            e.printStackTrace();
        }
        // After a RemoteException the response is null, and all three caches are left as they
        // were.
        if(resp==null){
            return;
        }
        // A positive error code shows the server's message and leaves the caches untouched; zero
        // or a negative code goes on to rebuild them.
        if(resp.getResponse().getErrorCode()>0){
            Utilities.showErrorMessage(resp.getResponse().getErrorMessage());
            return;
        }
        // Existing lists are cleared and reused rather than replaced; earlier callers hold only
        // toArray copies.
        if(AmazonRegionCodes==null){
        	AmazonRegionCodes=new ArrayList<IdNameItem>();
        }else{
        	AmazonRegionCodes.clear();
        }
        if(AmazonRegionNames==null){
        	AmazonRegionNames=new ArrayList<IdNameItem>();
        }else{
        	AmazonRegionNames.clear();
        }
        if(AmazonZones==null){
        	AmazonZones=new ArrayList<IdIdNameItem>();
        }else{
        	AmazonZones.clear();
        }
        // The raw List cast lets the regions be iterated as CloudVendorRegionEntity.
        for(CloudVendorRegionEntity k: (List<CloudVendorRegionEntity>) (List) resp.getRegions()){
        	IdNameItem tmpRegion=new IdNameItem();
        	IdNameItem tmpCode=new IdNameItem();
        	tmpRegion.setId(k.getRegionId());
        	tmpRegion.setName(k.getRegionName());
        	tmpCode.setName(k.getRegionCode());
        	// The code item and the name item share the region id, so getRegionNameById and
        	// getRegionCodeById pair up; for example, region id 3 gives (3, name) and (3, code).
        	tmpCode.setId(k.getRegionId());
        	for(CloudVendorZoneEntity z: (List<CloudVendorZoneEntity>) (List) k.getZones()){
        		IdIdNameItem tmpZone=new IdIdNameItem();
        		tmpZone.setFirstId(z.getZoneid());
        		// A zone's second id is its region's id, which getZonensInRegion filters on.
        		tmpZone.setSecondId(k.getRegionId());
        		tmpZone.setName(z.getZoneCode());
        		AmazonZones.add(tmpZone);
        	}
        	AmazonRegionCodes.add(tmpCode);
        	AmazonRegionNames.add(tmpRegion);
        }
       
    }
}
