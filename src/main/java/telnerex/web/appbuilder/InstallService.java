/*
 * Installs a store app from an uploaded XML or zip package. The file is checked first, then turned
 * into a StoreApp by an AppComponentProcessor chosen by extension. Each component's content is
 * decoded into a typed object kept in a map keyed by GUID, and the app configuration is saved to
 * the server. The components the server marks for install are installed in the configured order,
 * and their results are rolled into one app-level message. Parsing must come before the validity
 * check because it fills the GUIDs that check tests, and the uploaded file is cleaned up in a
 * finally block whatever the outcome.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.CommCellVersionInfo;
import telnerex.msgs.web.App.CustomScriptDescription;
import telnerex.msgs.web.App.GenericResp;
import telnerex.msgs.web.App.SetCustomRuleRequest;
import telnerex.msgs.web.App.SetCustomRuleResponse;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.StoreAppReq;
import telnerex.msgs.web.App.StoreAppStatus;
import telnerex.msgs.web.App.StoreUpdateMethod;
import telnerex.msgs.web.App.ToolOperationReq;
import telnerex.msgs.web.App.ToolOperationResp;
import telnerex.msgs.web.ReportPlus.CustomReport;
import telnerex.msgs.web.ReportPlus.DataSet;
import telnerex.msgs.web.Workflow.DeployWorkflow;
import telnerex.msgs.web.Workflow.SetWorkflowResponse;
import telnerex.msgs.web.Workflow.WorkflowDefinition;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.CacheManager;
import telnerex.web.core.DefaultService;
import telnerex.web.core.RequestContext;
import telnerex.web.core.Util;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.core.net.RequestObject;
import telnerex.web.core.net.ServerBroker;
import telnerex.web.core.net.ServerResponse;
import telnerex.web.reportsplus.ReportsPlusUtil;
import telnerex.web.reportsplus.common.XStreamXmlEncoder;
import telnerex.web.reportsplus.service.ReportsPlusService;
import telnerex.web.softwarestore.StoreException;

import jakarta.inject.Inject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * DefaultService subclass; the getString calls here resolve keys against the bundle named by
 * getBaseBundleName, while installer success texts name localization.SoftwareStoreMessages
 * explicitly.
 */
public class InstallService extends DefaultService {
	
	private static Logger logger = LoggerFactory.getLogger(InstallService.class);
	
	/**
	 * Used only by resetReportTags to drop the per-session cached report tag list after a report
	 * installs.
	 */
	@Inject
	private CacheManager cacheManager;
	
	/**
	 * Carries every server call here: saving the app, workflow create and deploy, alert and tool
	 * operations.
	 */
	@Inject
	private ServerBroker serverBroker;
	
	/**
	 * Saves, imports, and deploys reports and data sets on behalf of the report installers.
	 */
	@Inject
	private ReportsPlusService reportsPlusService;
	
	/**
	 * Returns the parsed app unsaved when validation fails, otherwise the app the server returned
	 * from the save, with per-component messages filled in for the components it installed.
	 * AppException or StoreException from validation, parsing or saving propagate to the caller
	 * after cleanup.
	 */
	public StoreApp installApp(File file, StoreUpdateMethod method) {	
		StoreApp app = null;
		
		try {			
			// Throws AppException for a missing file, an unsupported extension, a zip without
			// app-config.xml, or a package needing a newer release; nothing is built or saved in
			// those cases.
			validContentInFile(file);
			// Shared between parsing and installing: GUID mapped to a decoded CustomReport, v1
			// report, DataSet, or the XML string for workflows, alerts and tools.
			Map<String, Object> guidComponentMap = new HashMap<>();		
			app = buildAppFromFile(file, method);		
			parseAppComponentsContent(app, guidComponentMap);		
			// 0 means valid; for example 1206 (a component without GUID) makes the message text
			// the localized "AppStatusCode.1206".
			int validityCode = getConfigValidityCode(app);		
			if (validityCode != 0) {
				GenericResp errorResp = new GenericResp();
				errorResp.setErrorCode(validityCode);
				errorResp.setErrorMessage(getString("AppStatusCode." + validityCode));
				app.setMsg(errorResp);	// send this app to UI for further processing
				return app;
			}

			// saveAppConfiguration yields null only for a null app and otherwise returns the
			// server's copy, whose component statuses drive isInstallCandidate.
			StoreApp statusApp = saveAppConfiguration(app, method);
			
			if (statusApp == null) {
				return app;
			}				
			GenericResp errorResp = statusApp.getMsg();
			
			if (errorResp.getErrorCode() == 0) {
				List<StoreAppComponent> comps = statusApp.getComponents();

				if (comps != null) {
					// Sorting after filtering means getCompInstallOrder only orders components
					// actually being installed.
					List<StoreAppComponent> toBeInstalledComponents = comps.stream().filter(comp -> isInstallCandidate(statusApp, comp, method)).collect(Collectors.toList());
					AppBuilderUtil.sortComponentList(toBeInstalledComponents, statusApp.getCompInstallOrder());
					
					logger.debug("Installing Components in the following order: ");
					logger.debug("-------------------------------------------------------------");
					toBeInstalledComponents.forEach(c -> {
						logger.debug("[" + c.getName() + "] of type [" + c.getType() + "]");						
					});
					logger.debug("-------------------------------------------------------------");

					// Components with an empty GUID are skipped and keep whatever message the
					// saved app gave them.
					for (StoreAppComponent comp : toBeInstalledComponents) {
						String guid = comp.getMetaData().getGuid();
						StoreAppComponentType type = comp.getType();
						if (!CVCoreUtil.isNullOrEmpty(guid)) {
							Object object = guidComponentMap.get(guid);
							StoreAppComponent result = null;
							// Reports are dispatched on the decoded object's class, since parsing
							// stores either the current CustomReport or the v1 DTO depending on
							// the XML format.
							if (type == StoreAppComponentType.REPORT || type == StoreAppComponentType.CUSTOM_DASHBOARD) {
								if (object instanceof CustomReport) {
									CustomReport report = (CustomReport)object;
									result = installReport(report, method);
								} else if (object instanceof telnerex.web.reportsplus.common.v1.dto.CustomReport) {
									telnerex.web.reportsplus.common.v1.dto.CustomReport oldReport = (telnerex.web.reportsplus.common.v1.dto.CustomReport)object;
									result = installReport(oldReport);
								}
							} else if (type == StoreAppComponentType.REPORT_DATASET) {
								DataSet dataSet = (DataSet)object;
								result = installDataSet(dataSet);
							} else if (object instanceof String) {
								String content = (String)object;
								if (type == StoreAppComponentType.WORKFLOW) {
									result = installWorkflow(content);
								} else if (type == StoreAppComponentType.ALERT) {
									result = installAlert(content);
								} else if (type == StoreAppComponentType.QUICK_ACCESS_TOOL) {
									result = installTool(content);
								} 
							}
							comp.setMsg(result.getMsg());	
						}
					}
					// Computed after the loop so the app message reflects every component result,
					// including ones not installed this time.
					statusApp.setMsg(getResponseMessage(statusApp));
				}
			} else {
				logger.error("Failed to save App: error code: " + errorResp.getErrorCode() + " error message: " + errorResp.getErrorMessage());
			}
			
			return statusApp;
		} finally {
			// Runs on success, early return and exception alike, so the uploaded file is always
			// offered for cleanup.
			if (cleanUp(file)) {
				logger.debug("Successfully cleaned up downloaded file...");				
			} else {
				logger.error("Failed to clean up downloaded file...");
			}		
		}
	}
	
	/**
	 * Builds the app-level result from component messages. A dummy app, a single-component
	 * wrapper, simply copies its first component's message. Otherwise, any positive error code
	 * counts as a failure and is logged by peek during the count. Example: 2 failures out of 5
	 * components give code 5 and "App.error.partially_installed" formatted with 2 and 5; zero
	 * failures give code 0 and the store success text.
	 */
	private GenericResp getResponseMessage(StoreApp statusApp) {
		GenericResp resp = null;
		List<StoreAppComponent> comps = statusApp.getComponents();
		if (AppBuilderUtil.isDummyApp(statusApp)) {
			resp = new GenericResp(comps.get(0).getMsg());
		} else {
			resp = new GenericResp();
			long count = comps.stream().filter(c -> c.getMsg().getErrorCode() > 0).peek(c->{
				logger.error("Failed to install component, name [" + c.getName() + "], GUID: [" + c.getMetaData().getGuid() + "]");
			}).count();
			if (count > 0) {
				resp.setErrorCode(5);
				resp.setErrorMessage(getString("App.error.partially_installed", count, comps.size()));
			} else {
				resp.setErrorCode(0);
				resp.setErrorMessage(CVCoreUtil.getLocalizedStringForBundle("store.app.installed.success", "localization.SoftwareStoreMessages", RequestContext.getRequest()));
			}
		}
		return resp;
	}
	
	/**
	 * For a real app only components the server reports as UNAVAILABLE or REVISION_MISMATCH are
	 * installed, so already current ones are left alone; a dummy app installs its components
	 * unconditionally.
	 */
	private boolean isInstallCandidate(StoreApp app, StoreAppComponent comp, StoreUpdateMethod method) {
		if (!AppBuilderUtil.isDummyApp(app)) {
			if (comp.getStatus() == StoreAppStatus.UNAVAILABLE || comp.getStatus() == StoreAppStatus.REVISION_MISMATCH) {
				return true;
			} else {
				return false;
			}
		} else {
			return true;
		}
	}
		
	/**
	 * Returns true or throws: 1201 missing file, 1202 extension outside SUPPORTED_FILE_EXTENSIONS
	 * (compared in lower case), 1208 zip without app-config.xml, 1 undecodable config, 1200
	 * minimum release above the current one. Only zip packages get the content checks.
	 */
	@SuppressWarnings("resource")
	private boolean validContentInFile(File file) {
		if (file == null || !file.exists()) {
			throw new AppException(1201);
		}
		String extension = FilenameUtils.getExtension(file.getName()).toLowerCase();
		if (!Arrays.asList(AppBuilderConstants.SUPPORTED_FILE_EXTENSIONS).contains(extension)) {
			throw new AppException(1202, extension);
		}
		if (extension.equalsIgnoreCase("zip")) {
			boolean hasConfigXML = false;	
			String xml = "";	
			ZipEntry ze;
			try (ZipFile zip = new ZipFile(file)) {
				Enumeration<? extends ZipEntry> e = zip.entries();
				while(e.hasMoreElements()) {
					ze = e.nextElement();  
					// The name must equal app-config.xml exactly, so only a top-level entry
					// matches; a copy under a folder such as "cfg/app-config.xml" does not.
					if (!ze.isDirectory() && ze.getName().equals("app-config.xml")) {
						hasConfigXML = true;
						xml = IOUtils.toString(zip.getInputStream(ze), StandardCharsets.UTF_8);
						break;
					}
				}
			} catch (Exception e) {
				// A read error is only logged; the outcome then depends on whether the entry had
				// already been found before the failure.
				logger.error("Failed to read file: ", e);
			}
			
			if(!hasConfigXML)
			{
				throw new AppException(1208);
			}
			// If the entry was found but its text could not be read, xml stays empty and the
			// release check below is skipped.
			if(!CVCoreUtil.isNullOrEmpty(xml))
			{
				StoreApp app = null;
				try {
					app = (StoreApp)Util.decodeXml(xml);
				}catch(Exception e) {
					logger.error("Something went wrong: ", e);
					throw new AppException(1);
				}
				CustomScriptDescription csd = new CustomScriptDescription(app.getMetaData());
				CommCellVersionInfo mcv = csd.getMinCommCellVersion();
				CommCellVersionInfo currentRelease = AppBuilderUtil.getCurrentRelease();
				// A positive compare means the package's minimum release is newer than the running
				// one, e.g. a package needing a later release than the one installed is refused
				// with 1200.
				if(AppBuilderUtil.getVersionComparator().compare(mcv, currentRelease) > 0)
				{
					throw new AppException(1200);
				}
			}
		}

		return true;
	}
	
	/**
	 * Saves the report through reportsPlusService with the update method's name, then deploys it.
	 * Outcomes: 0 with a localized message naming the report, 1205 when saved but not deployed,
	 * 1204 when saving throws, returns id 0 or less, or anything else fails. A successful install
	 * also clears the cached report tags.
	 */
	private StoreAppComponent installReport(CustomReport report, StoreUpdateMethod method) {
		StoreAppComponent retObj = new StoreAppComponent();
		try {
			CustomReport savedReport = null;
			try {
				savedReport = this.reportsPlusService.saveReport(report, true, method.name());
			}catch(Exception e) {
				retObj.getMsg().setErrorCode(1204);
				retObj.getMsg().setErrorMessage(e.getMessage());
			}
			
			if (savedReport != null) {
				Integer reportId = savedReport.getReport().getCustomReportId();
				if (reportId > 0) {
					boolean isDeployed = deployReport(savedReport);				
					if (isDeployed) {
						retObj.getMsg().setErrorCode(0);
						retObj.getMsg().setErrorMessage(CVCoreUtil.getLocalizedStringForBundle("store.report.installed.success", "localization.SoftwareStoreMessages", false, RequestContext.getRequest(), savedReport.getReport().getCustomReportName()));					
						resetReportTags();
					} else {
						retObj.getMsg().setErrorCode(1205);
					}
				} else {
					retObj.getMsg().setErrorCode(1204);
				}
			}	
		} catch (Exception e) {
			logger.error("Something went wrong installing report...", e);
			retObj.getMsg().setErrorCode(1204);
		}
		return retObj;
	}
	
	/**
	 * Same flow as the current-format installer, except the v1 report is converted and saved by
	 * importV1Report and a null result is explicitly reported as 1204.
	 */
	private StoreAppComponent installReport(telnerex.web.reportsplus.common.v1.dto.CustomReport report) {
		StoreAppComponent retObj = new StoreAppComponent();
		try {
			CustomReport savedReport = this.reportsPlusService.importV1Report(report);
			if (savedReport != null) {
				Integer reportId = savedReport.getReport().getCustomReportId();
				if (reportId > 0) {
					boolean isDeployed = deployReport(savedReport);				
					if (isDeployed) {
						retObj.getMsg().setErrorCode(0);
						retObj.getMsg().setErrorMessage(CVCoreUtil.getLocalizedStringForBundle("store.report.installed.success", "localization.SoftwareStoreMessages", false, RequestContext.getRequest(), savedReport.getReport().getCustomReportName()));					
						resetReportTags();
					} else {
						retObj.getMsg().setErrorCode(1205);
					}
				} else {
					retObj.getMsg().setErrorCode(1204);
				}
			} else {
				retObj.getMsg().setErrorCode(1204);
			}	
		} catch (Exception e) {
			logger.error("Something went wrong installing report...", e);
			retObj.getMsg().setErrorCode(1204);
			retObj.getMsg().setErrorMessage(e.getMessage());
		}
		return retObj;
	}

	/**
	 * Saves the data set and, when it receives a positive id, deploys it by name with "true".
	 * Success is set once deployDataSet returns without throwing; a deploy exception is caught
	 * below and becomes 1204, as does a failed or id-less save.
	 */
	private StoreAppComponent installDataSet(DataSet dataSet) {
		StoreAppComponent retObj = new StoreAppComponent();
		try {
			DataSet savedDataSet = null;
			try {
				savedDataSet = this.reportsPlusService.saveDataSet(dataSet);
			} catch (Exception e) {
				retObj.getMsg().setErrorCode(1204);
				retObj.getMsg().setErrorMessage(e.getMessage());
			}
			
			if (savedDataSet != null) {
				Integer dataSetId = savedDataSet.getDataSet().getDataSetId();
				if (dataSetId > 0) {
					this.reportsPlusService.deployDataSet(dataSet.getDataSet().getDataSetName(), "true");
					retObj.getMsg().setErrorCode(0);
					retObj.getMsg().setErrorMessage(CVCoreUtil.getLocalizedStringForBundle("store.dataset.installed.success", "localization.SoftwareStoreMessages", false, RequestContext.getRequest(), savedDataSet.getDataSet().getDataSetName()));					
				} else {
					retObj.getMsg().setErrorCode(1204);
				}
			}	
		} catch (Exception e) {
			logger.error("Something went wrong installing data set...", e);
			retObj.getMsg().setErrorCode(1204);
		}
		return retObj;
	}
	
	/**
	 * True only when the deploy call, made with the saved id as a string, returns a report with a
	 * positive id; a null input, id 0 or less, null response or any exception gives false.
	 */
	private boolean deployReport(CustomReport savedReport) {
		if (savedReport != null && savedReport.getReport().getCustomReportId() > 0) {
			try {
				CustomReport deployReport = this.reportsPlusService.deployReportByPost(String.valueOf(savedReport.getReport().getCustomReportId()));
				if (deployReport != null) {
					Integer reportId = deployReport.getReport().getCustomReportId();					
					if(reportId > 0) {
						logger.debug("Successfully deployed report [" + reportId + "]");
						return true;
					} else {
						logger.debug("Failed to deploy report...");
						return false;
					}
				} else {
					logger.debug("Failed to deploy report...");
					return false;
				}					
			} catch (Exception e) {
				logger.error("Something went wrong deploying report...", savedReport, e);
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Key is the session id plus "_Reports_Tags", e.g. session "abc" gives "abc_Reports_Tags".
	 * Failure is only logged, so the report install still counts as successful.
	 */
	private void resetReportTags() {
		try {
			cacheManager.remove(RequestContext.getSession().getId() + "_Reports_Tags");
		} catch (Exception e) {
			logger.error("Unable to delete report tags after installing report");
		}
	}	
	
	/**
	 * Posts the wrapped workflow to the QCommand execute endpoint. A SetWorkflowResponse leads to
	 * deployment, giving 0 or 1205. An error GenericResp gives 1204 with the server's text, and an
	 * unsuccessful call or an unexpected response type gives 1204. Exceptions, including those
	 * from deployWorkflow, end in 1204.
	 */
	private StoreAppComponent installWorkflow(String content) {
		StoreAppComponent retObj = new StoreAppComponent();
		try {
			String xml = preProcessWorkflowXML(content);
			RequestObject req = new RequestObject(Util.getBaseUrl() + "QCommand/qoperation execute", xml);			
			ServerResponse serverResponse = serverBroker.getServerXmlResponse(req);	
			if (serverResponse == null || !serverResponse.isSuccessful()) {
				retObj.getMsg().setErrorCode(1204);
			} else {
				Object obj = serverResponse.getResponse();
				if (obj != null) {
					if (obj instanceof SetWorkflowResponse) {
						SetWorkflowResponse resp = (SetWorkflowResponse)obj;
						logger.debug("Workflow " + resp.getWorkflow().getWorkflowName() + " install/update successfully");
						boolean status = deployWorkflow(resp);
						if (status) {
							logger.debug("Workflow " + resp.getWorkflow().getWorkflowName() + " deployed successfully");
							retObj.getMsg().setErrorCode(0);
							retObj.getMsg().setErrorMessage(CVCoreUtil.getLocalizedStringForBundle("store.workflow.installed.success", "localization.SoftwareStoreMessages", false, RequestContext.getRequest()));
						} else {
							logger.error("Failed to deploy Workflow " + resp.getWorkflow().getWorkflowName());
							retObj.getMsg().setErrorCode(1205);
						}
					} else if (obj instanceof telnerex.msgs.web.EVGui.GenericResp) {
						logger.error("Failed to install/update workflow");
						telnerex.msgs.web.EVGui.GenericResp errorResp = (telnerex.msgs.web.EVGui.GenericResp)obj;
						logger.error("Error code [" + errorResp.getErrorCode() + "]" + ", error message: [" + errorResp.getErrorMessage() + "]");
						retObj.getMsg().setErrorCode(1204);
						retObj.getMsg().setErrorMessage(errorResp.getErrorMessage());
					} else {
						retObj.getMsg().setErrorCode(1204);
					}
				}
			}
		} catch (Exception e) {
			logger.error("Something went wrong installing workflow...", e);
			retObj.getMsg().setErrorCode(1204);
		}
		
		return retObj;
	}
	
	/**
	 * POSTs an empty DeployWorkflow to the workflow's deploy action, e.g. id 42 targets
	 * "workflow/42/Action/Deploy" under the base URL. Any exception propagates to
	 * installWorkflow's handler.
	 */
	private boolean deployWorkflow(SetWorkflowResponse wfResp) {
		DeployWorkflow deployReq = new DeployWorkflow();
		RequestObject req = new RequestObject(Util.getBaseUrl() + "workflow/" + wfResp.getWorkflow().getWorkflowId() + "/Action/Deploy", deployReq);
		req.setRequestMethod(RequestMethod.POST);
		GenericResp dRespObj = serverBroker.getResponse(req, GenericResp.class);
		if (dRespObj.getErrorCode() != 0) {	// If deploy workflow failed, return false, else true
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Sends the alert XML unchanged to the QCommand execute endpoint. A nonzero error code in the
	 * SetCustomRuleResponse gives 1204 with its error string; zero gives success, and any
	 * exception gives 1204.
	 */
	private StoreAppComponent installAlert(String content) {
		StoreAppComponent retObj = new StoreAppComponent();
		try {
			RequestObject req = new RequestObject(Util.getBaseUrl() + "QCommand/qoperation execute", content);
			SetCustomRuleResponse alert = serverBroker.getResponse(req, SetCustomRuleResponse.class);
			if (alert != null) {
				if (alert.getResponse().getErrorCode() != 0) {
					logger.error("Failed to install alert, got error code [" + alert.getResponse().getErrorCode() + "], and error message [" + alert.getResponse().getErrorString() + "]");
					retObj.getMsg().setErrorCode(1204);			
					retObj.getMsg().setErrorMessage(alert.getResponse().getErrorString());
				} else {
					logger.debug("Successfully installed alert, got ID: " + alert.getQueryId());
					retObj.getMsg().setErrorCode(0);
					retObj.getMsg().setErrorMessage(CVCoreUtil.getLocalizedStringForBundle("store.alert.installed.success", "localization.SoftwareStoreMessages", false, RequestContext.getRequest()));					
				}
			}
		} catch (Exception e) {
			logger.error("Something went wrong installing alert...", e);
			retObj.getMsg().setErrorCode(1204);
		}			
		return retObj;
	}
	
	/**
	 * Rewrites the tool XML and posts it. A ToolOperationResp is success (its id is only logged).
	 * A GenericResp gives 1204 with the server's message, and a null, unsuccessful or unexpected
	 * response gives 1204.
	 */
	private StoreAppComponent installTool(String content) {
		StoreAppComponent retObj = new StoreAppComponent();
		try {
			String xml = preProcessToolXML(content);		
			RequestObject requestObject = RequestObject.post(Util.getBaseUrl()
					+ "QCommand/qoperation execute", xml);
			ServerResponse serverResp = this.serverBroker.getServerXmlResponse(requestObject);
			telnerex.msgs.web.CVGui.GenericResp genericResp = null;
			ToolOperationResp resp = null;
			if (serverResp == null || !serverResp.isSuccessful()) {
				retObj.getMsg().setErrorCode(1204);
			} else {
				Object obj = serverResp.getResponse();
				if (obj != null) {
					if (obj instanceof ToolOperationResp) {
						resp = (ToolOperationResp)obj;
						if (resp != null) {
							Long toolId = resp.getToolId();
							logger.info("Successfully installed quick access tool with ID: " + toolId);
							retObj.getMsg().setErrorCode(0);
							retObj.getMsg().setErrorMessage(CVCoreUtil.getLocalizedStringForBundle("store.tool.installed.success", "localization.SoftwareStoreMessages", false, RequestContext.getRequest()));
						}
					} else if (obj instanceof telnerex.msgs.web.CVGui.GenericResp) {
						genericResp = (telnerex.msgs.web.CVGui.GenericResp)obj;
						retObj.getMsg().setErrorCode(1204);
						retObj.getMsg().setErrorMessage(genericResp.getErrorMessage());
					} else {
						retObj.getMsg().setErrorCode(1204);
					}
				} else {
					retObj.getMsg().setErrorCode(1204);
				}
			}
		} catch (Exception e) {
			logger.error("Something went wrong installing tool...", e);
			retObj.getMsg().setErrorCode(1204);			
		}
		
		return retObj;
	}
	
	/**
	 * Also applied to workflow content in parseAppComponentsContent. On any exception the result
	 * is an empty string, e.g. null content yields "".
	 */
	private String preProcessToolXML(String content) {
			String retVal = "";
			try {		
				// String.replace changes every ADD operation to MODIFY, not just the first.
				retVal = content.replace("<opType>ADD</opType>", "<opType>MODIFY</opType>");
				// The pattern is greedy and '.' does not cross line ends, so on one line
				// "<toolId>1</toolId>x<toolId>2</toolId>" is removed in full, including the x
				// between them.
				retVal = retVal.replaceAll("<toolId>.*</toolId>", "");		
				// Removes toolId attributes with numeric values, e.g. toolId="12", leaving the
				// surrounding spaces.
				retVal = retVal.replaceAll("toolId=\"\\d+\"", "");													
			} catch (Exception e) {
				logger.error("Unable to read properties from the tool XML", e);
			}
			return retVal;
		}

	/**
	 * Posts the stripped configuration with the update method to CvApps/Apps and returns the
	 * server's StoreApp. A null reply throws AppException(5); that exception and any other are
	 * caught and rethrown as AppException(5) with the app name, so callers see one code. A null
	 * app returns null without a call.
	 */
	public StoreApp saveAppConfiguration(StoreApp app, StoreUpdateMethod method) {
		if (app != null) {
			try {
				StoreApp appConfig = getConfigurationForDB(app);			
				StoreAppReq req = new StoreAppReq();
				req.setApp(appConfig);
				req.setUpdateMethod(method);				
				RequestObject reqObj = RequestObject.post(Util.getBaseUrl() + "CvApps/Apps", req);
				StoreApp savedApp = serverBroker.getResponse(reqObj, StoreApp.class);				
				if (savedApp == null) {
					logger.error("Something went wrong saving app...");
					throw new AppException(5, app.getName());
				} else {
					return savedApp;
				}				
			} catch (Exception e) {
				logger.error("Something went wrong saving app...", e);
				throw new AppException(5, app.getName());
			}
		} else {
			return null;
		}
	}
	
	/**
	 * For each component with content, decodes it by type, records GUID, revision and minimum
	 * release in its metadata, sets its display name, and stores the decoded object or XML in the
	 * map under the GUID. Components with empty content keep their metadata unchanged. A later
	 * component with the same GUID replaces the earlier map entry. Any failure becomes a
	 * StoreException with a generic message.
	 */
	private void parseAppComponentsContent(StoreApp app, Map<String, Object> map) {
		try {
			if (app != null && !CVCoreUtil.isNullOrEmpty(app.getComponents())) {
				String guid;
				String revision;
				CommCellVersionInfo compatibleVersion = null;
				for (StoreAppComponent comp : app.getComponents()) {
					StoreAppComponentType type = comp.getType();
					CustomScriptDescription metaData = comp.getMetaData();
					String content = comp.getContent();
					guid = "";
					revision = "";
					compatibleVersion = null;
					if (!CVCoreUtil.isNullOrEmpty(content)) {
						if (type == StoreAppComponentType.REPORT 
								|| type == StoreAppComponentType.CUSTOM_DASHBOARD) {	
							// The "<CustomReport>" tag selects the current format; anything else
							// is parsed as a v1 report script.
							if (content.contains("<CustomReport>")) {
								CustomReport report = (CustomReport)XStreamXmlEncoder.getInstance().decodeXmlToObject(content);
								guid = report.getGuid();
								revision = report.getRevision();
								compatibleVersion = report.getMinCommCellVersion();
								comp.setName(report.getReport().getCustomReportName());
								map.put(guid, report);
							} else {
								// Only current-format reports supply a minimum release; v1
								// reports, data sets, workflows, alerts and tools leave it null.
								telnerex.web.reportsplus.common.v1.dto.CustomReport oldReport = ReportsPlusUtil.buildCustomReportFromScript(content, "");
								guid = oldReport.getGuid();
								revision = oldReport.getRevision();
								comp.setName(oldReport.getReportName());
								map.put(oldReport.getGuid(), oldReport);
							}
						} else if (type == StoreAppComponentType.REPORT_DATASET) {
							DataSet dataSet = (DataSet)Util.decodeXml(content);
							guid = dataSet.getGuid();
							revision = dataSet.getRevision();
							comp.setName(dataSet.getDataSet().getDataSetName());
							map.put(guid, dataSet);
						} else if (type == StoreAppComponentType.WORKFLOW) {
							WorkflowDefinition workflow = (WorkflowDefinition)Util.decodeXml(content);
							guid = workflow.getUniqueGuid();
							revision = workflow.getRevision();
							String xml = preProcessToolXML(content);
							comp.setName(workflow.getName());
							map.put(guid, xml);
						} else if (type == StoreAppComponentType.ALERT) {
							SetCustomRuleRequest alert = (SetCustomRuleRequest)Util.decodeXml(content);
							guid = alert.getQueryDetail().getAdditionalQueryDetails().getScriptDescription().getGuid();
							revision = alert.getQueryDetail().getAdditionalQueryDetails().getScriptDescription().getRevision();
							comp.setName(alert.getQueryDetail().getQueryEntity().getQueryName());
							map.put(guid, content);
						} else if (type == StoreAppComponentType.QUICK_ACCESS_TOOL) {
							ToolOperationReq tool = (ToolOperationReq)Util.decodeXml(content);
							guid = tool.getToolInfoEx().getToolInfo().getCustomScriptDescription().getGuid();
							revision = tool.getToolInfoEx().getToolInfo().getCustomScriptDescription().getRevision();
							comp.setName(tool.getToolInfoEx().getToolInfo().getAliasName());
							map.put(guid, content);
						}
						// A content-bearing component of a type not handled above is written an
						// empty GUID here, so getConfigValidityCode then rejects the app with
						// 1206.
						metaData.setGuid(guid);
						metaData.setRevision(revision);
						metaData.setMinCommCellVersion(compatibleVersion);
					}		
				}
				
				// A dummy app takes its name and GUID from its single component, since its own
				// config carries none.
				if (AppBuilderUtil.isDummyApp(app)) {
					StoreAppComponent comp = app.getComponents().get(0);
					app.setName(comp.getName());
					app.getMetaData().setGuid(comp.getMetaData().getGuid());
				}
			}		
		} catch(Exception e) {
			logger.error("Something went wrong processing components...", e);
			throw new StoreException("Something went wrong reading the package.");
		}		
	}	
	
	/**
	 * Builds the copy sent to the server: each component the app returns gets empty content and
	 * status OK, and a main component is chosen. This is why decoded content must already be in
	 * the GUID map before saving. An app without components is returned as is; null gives null.
	 */
	private StoreApp getConfigurationForDB(StoreApp app) {
		if (app != null) {
			StoreApp retApp = new StoreApp(app);
			List<StoreAppComponent> components = app.getComponents();		
			if (!CVCoreUtil.isNullOrEmpty(components)) {
				List<StoreAppComponent> list = components.stream().map(c -> {
					c.setContent("");
					c.setStatus(StoreAppStatus.OK);
					return c;
				}).collect(Collectors.toList());
				
				StoreAppComponent mainComp = null;
				
				// Keeps an existing main component; otherwise picks the first REPORT or WORKFLOW,
				// or null when there is neither.
				if (app.getMainComponent(false) != null) {
					mainComp = app.getMainComponent();
				} else {
					mainComp = components.stream().filter(comp -> {
						return comp.getType() == StoreAppComponentType.REPORT || comp.getType() == StoreAppComponentType.WORKFLOW;
					}).findFirst().orElse(null);
				}
				
				retApp.setMainComponent(mainComp);
				retApp.setComponents(list);
				
				return retApp;
			} else {				
				return app;
			}			
		} else {
			return null;
		}		
	}
	
	private String preProcessWorkflowXML(String content) {
		// Wraps an exported WorkflowDefinition into a SetWorkflowRequest
		if (content.contains("Workflow_WorkflowDefinition")) {
			// Renames both the opening and closing tags. For example "<Workflow_WorkflowDefinition
			// workflowId="9">…</Workflow_WorkflowDefinition>" becomes
			// "<Workflow_SetWorkflowRequest><workflow
			// >…</workflow></Workflow_SetWorkflowRequest>".
			content = content.replaceAll("Workflow_WorkflowDefinition", "workflow");			
			StringBuilder builder = new StringBuilder(content);			
			// indexOf runs on the renamed text, which equals the builder's contents, so the offset
			// lines up with the insertion point.
			builder.insert(content.indexOf("<workflow"), "<Workflow_SetWorkflowRequest>");
			builder.append("</Workflow_SetWorkflowRequest>");
			content = builder.toString();
			try {		
				// Removes numeric workflowId attributes; content without the definition tag is
				// returned unchanged.
				content = content.replaceAll("workflowId=\"\\d+\"", "");													
			} catch (Exception e) {
				logger.error("Unable to read properties from the tool XML", e);
			}
		}
				
		return content;
	}
	
	/**
	 * Picks the processor by extension ignoring case: zip for multi-component packages, xml for
	 * single ones. An empty or other extension throws 1202. A null, missing or non-regular file
	 * gives null.
	 */
	private AppComponentProcessor buildProcessor(File file) {
		AppComponentProcessor processor = null;
		if (file != null && file.exists() && file.isFile()) {
			String extension = FilenameUtils.getExtension(file.getName());
			if (CVCoreUtil.isNullOrEmpty(extension)) {
				logger.error("Invalid input file extension, extension is null");
				throw new AppException(1202, file.getName());
			}
			if (extension.equalsIgnoreCase("zip")) {
				processor = new MultiAppComponentProcessor(file);
			} else if (extension.equalsIgnoreCase("xml")) {
				processor = new SingleAppComponentProcessor(file);
			} else {
				logger.error("Invalid input file extension: ", extension);
				throw new AppException(1202, extension);
			}
		}
		return processor;
	}
	
	/**
	 * For IMPORT every component is flagged for forced install; a null processor gives a null app.
	 */
	private StoreApp buildAppFromFile(File file, StoreUpdateMethod method) {
		AppComponentProcessor processor = buildProcessor(file);
		if (processor != null) {
			StoreApp app = processor.processApp();
			if (method == StoreUpdateMethod.IMPORT) {	// For import case, we force the update.
				app.getComponents().stream().forEach(comp -> {
					comp.setForceInstall(true);
				});
			}
			return app;
		} else {
			return null;
		}		
	}
	
	/**
	 * Builds a fresh processor for the same file and delegates cleanup to it; returns false when
	 * no processor can be built, e.g. the file no longer exists.
	 */
	private boolean cleanUp(File file) {
		AppComponentProcessor processor = buildProcessor(file);
		return processor != null && processor.cleanUp();
	}
	
	/**
	 * Returns 2 for a null app, 1207 with no components, 1206 at the first component with an empty
	 * GUID, else 0. Example: GUIDs "a", "", "b" stop at the second with 1206.
	 */
	private int getConfigValidityCode(StoreApp app) {
		if (app != null) {
			List<StoreAppComponent> components = app.getComponents();			
			if (!CVCoreUtil.isNullOrEmpty(components)) {
				for (StoreAppComponent comp : components) {
					if (comp.getMetaData().getGuid().isEmpty() == true) {
						return 1206;
					}
				}				
				return 0;
			} else {
				return 1207;
			}			
		} else {
			return 2;
		}
	}
	
	/**
	 * Bundle for this service's own keys such as "AppStatusCode.1206" and
	 * "App.error.partially_installed".
	 */
	@Override
	protected String getBaseBundleName() {
		return "localization.AppBuilderMessages";
	}
		
}
