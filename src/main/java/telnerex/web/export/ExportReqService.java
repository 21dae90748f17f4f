/*
 * Starts one export and decides whether to wait for its result. It optionally prepares
 * notifications for a subscription, hands the definition to CVExporter, and receives a Future. It
 * blocks on that Future only when the caller needs the file straight away.
 */
package telnerex.web.export;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.ContextPaths;
import telnerex.web.export.notification.NotificationHelper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ExportReqService {
	private static Logger logger = LoggerFactory.getLogger(ExportReqService.class);
	/**
	 * Returns null for a null definition, or the generated file's name when it waits. In every
	 * other case it returns "", including after an interrupt or a failure while waiting, and the
	 * export keeps running in the background.
	 */
	public String doExport(ExportDefinition definition) {
		String downloadPath = "";
		if (definition == null) {
			logger.error("Invalid export definition");
			return null;
		}
		ExportParams exportParams = definition.getExportParams();
		ExportType exportType = exportParams.getExportType();
		String subscriptionID = exportParams.getSubscriptionID();		
		NotificationHelper notificationHelper = new NotificationHelper();
		// Notifications are prepared only for a non-empty subscription ID. If setup fails with an
		// IOException, it is logged and the export still runs with the helper in that state.
		if(!subscriptionID.isEmpty()) {		
			try {
				notificationHelper.initializeHelper(exportParams.getFilePrefix(), subscriptionID ,exportType.getExtension());
			} catch (IOException e) {
				logger.error("Failed to initialize notifications ", e);
			}
		}
		CVExporter exporter = new CVExporter(definition);
		Future<ExportStatus> futureStatus = exporter.export(notificationHelper);
		ContextPaths contextPaths = (ContextPaths) CVCoreUtil.lookup(ContextPaths.class);
		// wait for the generated file when the caller needs it right away
		if(exportParams.isDirectDownload() || exportParams.isCriteriaTest() || definition.getHttpReq().getContextPath().contains(contextPaths.getAcAltNoSlash())) {
			try {
				// get() blocks this request thread until CVExporter finishes the export.
				ExportStatus status = futureStatus.get();
				File file = status.getGeneratedFile();
				logger.info("Generated File: " + file.getAbsolutePath());
				return file.getName();
			} catch (InterruptedException ie) {
				logger.error("", ie);
			} catch (ExecutionException e) {
				logger.error("", e);
			}	    
		}
		return downloadPath;
	}

}
