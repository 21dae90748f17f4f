/*
 * Packs a StoreApp into a zip under the temp location. Preprocessing comes first: it drops invalid
 * components, gives each component an XML file name, records the install order if missing, empties
 * the working directory and assigns a guid when absent. The config file is written next from the
 * encoded app, so it reflects what preprocessing set. Then one file per component is written from
 * ResourceService data chosen by type, and all of them are zipped as <sanitized name>.cvapp.zip.
 * getConfigFile runs the same preprocessing but keeps existing component locations.
 */
package telnerex.web.appbuilder;

import telnerex.msgs.web.App.QueryDetail;
import telnerex.msgs.web.App.SetCustomRuleRequest;
import telnerex.msgs.web.App.StoreApp;
import telnerex.msgs.web.App.StoreAppComponent;
import telnerex.msgs.web.App.StoreAppComponentType;
import telnerex.msgs.web.App.ToolInfoEx;
import telnerex.msgs.web.App.ToolOperationReq;
import telnerex.msgs.web.Common.OperationType;
import telnerex.msgs.web.Workflow.WorkflowDefinition;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.net.XMLEncoder;

import jakarta.inject.Inject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BundlerService {

	private static Logger logger = LoggerFactory.getLogger(BundlerService.class);
	@Inject
	private ResourceService resourceService;

	public File bundle(StoreApp app) {

		// A null app returns null without touching disk.
		File file = null;
		if (app != null) {
			try {
				preProcessAppAndComponents(app);

				File configFile = generateConfigFile(app);
				List<File> componentFiles = generateComponentFiles(app);
				List<File> allFiles = new ArrayList<File>();
				// The config file goes first, so it is the first entry in the zip.
				allFiles.add(configFile);
				allFiles.addAll(componentFiles);
				file = buildAppFile(app, allFiles);

			} catch (AppException ae) {
				logger.error("Something went wrong bundling the app..", ae);
				throw ae;
			} catch (Exception e) {
				logger.error("Something went wrong bundling the app..", e);
				// Any unexpected failure is reported to callers only as GENERIC_ERROR; the cause
				// goes to the log.
				throw new AppException(AppStatusCode.GENERIC_ERROR);
			}
		}
		return file;
	}

	public File getConfigFile(final StoreApp app) {

		File configFile = null;
		if (app != null) {
			try {
				preProcessAppAndComponents(app, false);
				configFile = generateConfigFile(app);
				return configFile;
			} catch (Exception e) {
				logger.error("Something went wrong generating config file");
				return null;
			}
		}
		return null;
	}

	private void preProcessAppAndComponents(final StoreApp app) {
		preProcessAppAndComponents(app, true);
	}

	private void preProcessAppAndComponents(final StoreApp app, boolean resetLocation) {
		if (app != null) {
			List<StoreAppComponent> components = app.getComponents();
			if (!CVCoreUtil.isNullOrEmpty(components)) {
				Set<String> names = new HashSet<>();
				// names.add is false for the second and later uses of a name, so duplicateNames
				// lists each repeated name. Every component with that name, including the first,
				// then gets a type suffix. For example, a REPORT and a WORKFLOW both named "Jobs"
				// become "Jobs_report.xml" and "Jobs_workflow.xml".
				List<String> duplicateNames = components.stream().filter(c -> !names.add(c.getName()))
						.map(StoreAppComponent::getName).collect(Collectors.toList());
				// Duplicates are counted over all components before invalid ones are filtered out.
				components = components.stream().filter(this::isValidComponent).map(c -> {
					if (resetLocation) {
						String filename = c.getName();
						if (duplicateNames.contains(c.getName())) {
							filename = filename + "_" + c.getType().name().toLowerCase();
						}
						c.setLocation(AppBuilderUtil.sanitizeFileName(filename) + ".xml");
					}
					return c;
				}).collect(Collectors.toList());

				app.setComponents(components);
				
				if(app.getCompInstallOrder() == null) {
					AppBuilderUtil.setComponentInstallOrder(app);
				}

				// getAppBundlePath creates the directory if needed. Emptying it removes files left
				// by an earlier run, and a failure here is only logged.
				File sourceDir = getAppBundlePath(app);
				if (sourceDir != null && sourceDir.exists()) {
					try {
						FileUtils.cleanDirectory(sourceDir);
						logger.debug("File cleaned at: " + sourceDir.getAbsolutePath());
					} catch (IOException e) {
						logger.error("Unable to clean the working directory", e);
					}
				}
				// This step runs only when the app has components.
				if (app.getMetaData().getGuid().isEmpty()) {
					addBasicMetaData(app);
				}
			}
		}
	}

	private void addBasicMetaData(StoreApp app) {
		String guid = UUID.randomUUID().toString();
		String revision = AppBuilderUtil.getEmptyRevisionToken();
		app.getMetaData().setGuid(guid);
		app.getMetaData().setRevision(revision);

	}

	private boolean isValidComponent(StoreAppComponent component) {
		// Valid means a positive refId and a non-empty name.
		if (component.getRefId() > 0 && !(component.getName().isEmpty())) {
			return true;
		}
		return false;
	}

	private File generateConfigFile(final StoreApp app) {
		if (app != null) {
			try {
				String xml = XMLEncoder.encode(app);
				// Written into the per-app working directory, next to the component files.
				File configFile = new File(getAppBundlePath(app), "app-config.xml");
				FileUtils.writeStringToFile(configFile, xml, StandardCharsets.UTF_8);
				return configFile;
			} catch (Exception e) {
				logger.error("Something went wrong writing config file", e);
				return null;
			}
		}
		return null;
	}

	private List<File> generateComponentFiles(final StoreApp app) {
		List<File> files = new ArrayList<File>();
		if (app != null) {
			try {
				List<StoreAppComponent> components = app.getComponents();
				File appBase = getAppBundlePath(app);
				for (StoreAppComponent comp : components) {
					// A type not handled below, such as UNKNOWN, still gets an empty file.
					String templateXML = "";
					if (comp.getType() == StoreAppComponentType.REPORT
							|| comp.getType() == StoreAppComponentType.CUSTOM_DASHBOARD) {
						templateXML = resourceService.getReportTemplate(comp.getRefId());
					} else if (comp.getType() == StoreAppComponentType.WORKFLOW) {
						WorkflowDefinition workflow = resourceService.getWorkflow(comp.getRefId());
						templateXML = XMLEncoder.encode(workflow);
					} else if (comp.getType() == StoreAppComponentType.ALERT) {
						QueryDetail alert = resourceService.getAlert(comp.getRefId());
						SetCustomRuleRequest ruleReq = new SetCustomRuleRequest();
						ruleReq.setQueryDetail(alert);
						templateXML = XMLEncoder.encode(ruleReq);
					} else if (comp.getType() == StoreAppComponentType.QUICK_ACCESS_TOOL) {
						ToolInfoEx tool = resourceService.getTool(comp.getRefId());
						ToolOperationReq toolOperationReq = new ToolOperationReq();
						toolOperationReq.setToolInfoEx(tool);
						toolOperationReq.setOpType(OperationType.MODIFY);
						templateXML = XMLEncoder.encode(toolOperationReq);
					} else if (comp.getType() == StoreAppComponentType.REPORT_DATASET) {
						templateXML = resourceService.getDataSetTemplate(comp.getRefId());
					}
					// Uses the location set during preprocessing, resolved inside the app's
					// working directory.
					File componentFile = new File(appBase, comp.getLocation());
					FileUtils.writeStringToFile(componentFile, templateXML, StandardCharsets.UTF_8);
					files.add(componentFile);
				}
			} catch (Exception e) {
				logger.error("Something went wrong generating component files", e);
			}
		}
		return files;
	}

	private File getAppBundlePath(final StoreApp app) {
		if (app != null) {
			try {
				String appName = app.getName();
				// Working directory named after the sanitized app name under the temp location;
				// mkdirs does nothing if it already exists.
				File file = new File(AppBuilderUtil.getTempLocation(), AppBuilderUtil.sanitizeFileName(appName));
				file.mkdirs();
				return file;
			} catch (Exception e) {
				logger.error("Unable to get the bundle path:[{0}]", e);
				return null;
			}
		}
		return null;
	}

	private File buildAppFile(StoreApp app, List<File> files) {
		try {
			// The zip sits beside the working directory, not inside it, and any zip from an
			// earlier run is deleted first.
			File file = new File(AppBuilderUtil.getTempLocation(),
					AppBuilderUtil.sanitizeFileName(app.getName()) + ".cvapp.zip");
			if (file.exists()) {
				file.delete();
			}
			byte[] buffer = new byte[1024];
			FileOutputStream fos = new FileOutputStream(file);
			ZipOutputStream zos = new ZipOutputStream(fos);
			for (File fileItem : files) {
				// Entries use bare file names, so the zip has no folders.
				ZipEntry ze = new ZipEntry(fileItem.getName());
				zos.putNextEntry(ze);
				FileInputStream in = new FileInputStream(fileItem);
				int len;
				while ((len = in.read(buffer)) > 0) {
					zos.write(buffer, 0, len);
				}
				in.close();
				zos.closeEntry();
			}
			zos.close();
			return file;
		} catch (Exception e) {
			logger.error("Something went wrong building app file ", e);
			// Any failure while zipping becomes DOWNLOAD_FAILED, with the app name as the message
			// argument.
			throw new AppException(AppStatusCode.DOWNLOAD_FAILED, app.getName());
		}
	}
}
