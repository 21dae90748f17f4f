/*
 * Holds the app builder logic behind the handler. It builds the bootstrap data, checks ids and
 * payloads, and delegates work: saving goes to InstallService, lookups and component deletes to
 * ResourceService, packaging to BundlerService, and removing the app record to the CvApps web
 * service through ServerBroker. Bad input surfaces as AppException codes: 7 for a non-positive id,
 * 8 for a missing app or id on save, 2 for not found, 4 for a failed component delete.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.StoreAppStatus;
import telnerex.msgs.web.App.StoreComponentFlags;
import telnerex.msgs.web.App.StoreUpdateMethod;
import telnerex.web.appbuilder.model.BootstrapInfo;
import telnerex.web.appbuilder.model.Resource;
import telnerex.web.appbuilder.model.UserInfo;
import telnerex.web.cloud.store.StoreUtil;
import telnerex.web.config.CVConfig;
import telnerex.web.core.LoginContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;

import jakarta.inject.Inject;

import java.io.File;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.ResourceBundle;
import java.util.UUID;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AppBuilderService {

	private static Logger logger = LoggerFactory.getLogger(AppBuilderService.class);

	@Inject
	private CVConfig cvConfig;

	@Inject
	private ServerBroker serverBroker;
	
	@Inject
	private ResourceService resourceService;

	@Inject
	private BundlerService bundlerService;

	@Inject
	private InstallService installService;

	@Inject
	private LoginContext loginContext;

	public AppBuilderService() {

	}
	
    public BootstrapInfo getBootstrapInfo(Locale locale) {
        BootstrapInfo info = new BootstrapInfo();


        // ResourceBundle.getKeys also returns keys from parent bundles, so the map includes the
        // fallback messages for keys the locale lacks.
        ResourceBundle rb = ResourceBundle.getBundle(AppBuilderConstants.BASE_BUNDLE_NAME, locale);
        Map<String, String> messages = new HashMap<String, String>();

        Enumeration<String> keys = rb.getKeys();
        while(keys.hasMoreElements()) {
                String key = keys.nextElement();
                String value = rb.getString(key);
                messages.put(key, value);
        }

        info.setLocaleMessages(messages);

        UserInfo userInfo = new UserInfo();
        // The user id and name come from the current LoginContext. canBuildApps uses the same
        // admin check the handler applies to writes.
        userInfo.setId(loginContext.getUserEntity().getUserId());
        userInfo.setUserName(loginContext.getUserInfo().getUserName());
        userInfo.setCanBuildApps(StoreUtil.isAdminUser());
        info.setUserInfo(userInfo);

        // A new random id is made on every bootstrap call.
        info.setAppShareCacheID(UUID.randomUUID().toString());

        return info;   

    }

	public StoreApp saveApp(StoreApp app) {
		if(app != null) {
			// The install order is set before saving. Create and update both save with
			// LOCAL_CREATION.
			AppBuilderUtil.setComponentInstallOrder(app);
			StoreApp savedApp = installService.saveAppConfiguration(app, StoreUpdateMethod.LOCAL_CREATION);			
			return savedApp;
		} else {
			throw new AppException(8);
		}		
	}

	public StoreApp updateApp(int appId, StoreApp app) {
		// Needs a positive id and a non-null app, or it throws code 8. The id from the URL
		// replaces the id in the body before saving.
		if(appId > 0 && app != null) {
			app.setId(appId);
			AppBuilderUtil.setComponentInstallOrder(app);
			StoreApp savedApp = installService.saveAppConfiguration(app, StoreUpdateMethod.LOCAL_CREATION);
			return savedApp;
		} else {
			throw new AppException(8);
		}		
	}

	public List<StoreApp> getApps() {
		return resourceService.getApps();
	}

	public StoreApp getApp(int appId) {
		// A non-positive id throws 7; a positive id that matches no app throws 2.
		if(appId > 0) {
			StoreApp app = resourceService.getCVApp(appId);
			if(app == null) {
				throw new AppException(2, appId);
			}
			return app;				
		} else {
			throw new AppException(7, appId);
		}

	}

	public File downloadApp(int appId) {
		StoreApp app = null;
		// A non-positive id skips the lookup and leaves app null, so here it raises code 2 and not
		// code 7.
		if(appId > 0) {
			app = resourceService.getCVApp(appId);
		}
		if(app == null) {
			logger.error("App with ID: "+appId+ " not found");
			throw new AppException(2, appId);
		}
		return bundlerService.bundle(app);
	}

	public File downloadConfig(int appId) {
		// No range check is made here; any id goes to the lookup, and an app that is not found
		// raises code 2.
		StoreApp app = resourceService.getCVApp(appId);
		if(app == null) {
			logger.error("App with ID: "+appId+ " not found");
			throw new AppException(2, appId);
		}
		return bundlerService.getConfigFile(app);
	}


	public boolean isAdvancedPublishEnabled() {		
		return cvConfig.getBuildForCVStore();
	}
	
	@SuppressWarnings("unused")
	private StoreApp dummyApp() {
		Random random = new Random();

		List<Resource> reports = resourceService.getReports();
		List<Resource> workflows = resourceService.getWorkflows();
		List<Resource> alerts = resourceService.getAlerts();
		List<Resource> tools = resourceService.getTools();

		StoreApp app = new StoreApp();
		app.setName("My first app");
		app.setDescription("This is first app");
		app.getMetaData().setGuid(UUID.randomUUID().toString());;
		app.getMetaData().setRevision(AppBuilderUtil.getEmptyRevisionToken());
		app.getMetaData().setCertified(true);

		List<StoreAppComponent> components = new ArrayList<StoreAppComponent>();
		components.add(resourceToComponent(reports.get(random.nextInt(reports.size()))));
		components.add(resourceToComponent(workflows.get(random.nextInt(workflows.size()))));
		components.add(resourceToComponent(alerts.get(random.nextInt(alerts.size()))));
		components.add(resourceToComponent(tools.get(random.nextInt(tools.size()))));

		app.setComponents(components);
		return app;
	}

	private StoreAppComponent resourceToComponent(Resource res) {
		StoreAppComponent component = new StoreAppComponent();
		component.setRefId(res.getId());
		component.setName(res.getName());
		component.setType(res.getType());
		component.getMetaData().setGuid(res.getGuid());
		component.getMetaData().setRevision(res.getLocalRevision());		
		return component;
	}
	
	/**
	 * Deletes the qualifying components first and the app record after them. An app that is not
	 * found returns an empty StoreApp with no error set.
	 */
	public StoreApp deleteApp(int appId){
		if(appId > 0) {
			StoreApp app=resourceService.getCVApp(appId);
			StoreApp resp=new StoreApp();
			if(app!=null)
			{
				List<StoreAppComponent> components=app.getComponents();
				for(StoreAppComponent comp : components){
					// Only components with status OK and the ORIGINAL bit set are deleted. The AND
					// isolates that one bit, so other flag bits do not matter. All other
					// components are left in place.
					if(comp.getStatus()==StoreAppStatus.OK && ((comp.getFlags()&StoreComponentFlags.ORIGINAL.getEnumValue())==StoreComponentFlags.ORIGINAL.getEnumValue())){
						GenericResp deleteResp=null;
						// Reports and custom dashboards both go through deleteReport. A type not
						// listed here leaves deleteResp null and is skipped.
						if(comp.getType()==StoreAppComponentType.REPORT || comp.getType()==StoreAppComponentType.CUSTOM_DASHBOARD){
							deleteResp=resourceService.deleteReport(comp.getRefId());
						}
						else if(comp.getType()==StoreAppComponentType.WORKFLOW){
							deleteResp=resourceService.deleteWorkflow(comp.getRefId());
						}
						else if(comp.getType()==StoreAppComponentType.ALERT){
							deleteResp=resourceService.deleteAlert(comp.getRefId());
						}
						else if(comp.getType()==StoreAppComponentType.QUICK_ACCESS_TOOL){
							deleteResp=resourceService.deleteTool(comp.getRefId());
						}
						else if(comp.getType()==StoreAppComponentType.REPORT_DATASET)
						{
							deleteResp=resourceService.deleteDataSet(comp.getRefId());
						}
						
						// The first positive error code stops the loop with code 4 before the app
						// record is touched. Components deleted before that point stay deleted.
						if (deleteResp != null && deleteResp.getErrorCode() > 0) {
							throw new AppException(4, app.getName());
						}
					}
				}
				
				// Sends DELETE to CvApps/Apps/{appId}. A non-zero error code is copied into resp,
				// and no response at all gives code 1 with its localized message.
				RequestObject reqObj = RequestObject.delete(Util.getBaseUrl()+AppBuilderConstants.WS_API_CV_APPS+"/"+appId);
				GenericResp serverResp = (GenericResp)serverBroker.getResponse(reqObj, GenericResp.class);
				if (serverResp != null) {
					if (serverResp.getErrorCode() != 0) {
						logger.error("Failed to delete app with id: " + appId + ", errorCode: " + serverResp.getErrorCode() + ", errorMessage: " + serverResp.getErrorMessage());
						resp.getMsg().setErrorCode(serverResp.getErrorCode());
						resp.getMsg().setErrorMessage(serverResp.getErrorMessage());
					}
				} else {
					resp.getMsg().setErrorCode(1);
					resp.getMsg().setErrorMessage(AppBuilderUtil.getLocalizedMessage(1));
				}
			}

			return resp;
		}
		else {
			throw new AppException(7, appId);
		}				
	}
	/**
	 * Returns a new random UUID on every call; nothing is stored.
	 */
	public String generateAppGuid() {
		return UUID.randomUUID().toString();	
	}
}
