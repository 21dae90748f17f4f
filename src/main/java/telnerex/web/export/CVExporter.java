/*
 * Runs one export asynchronously by wrapping the given ExportDefinition and notification helper in
 * an ExportTask. It submits that task to the executor of the ExportService looked up when the
 * exporter is constructed, and gives the caller a Future for the resulting ExportStatus.
 */
package telnerex.web.export;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.export.notification.NotificationHelper;

import java.util.concurrent.Future;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CVExporter {
    private ExportDefinition definition;
    private ExportService exportService = CVCoreUtil.lookup(ExportService.class);
    private static Logger logger = LoggerFactory.getLogger(CVExporter.class);

    public CVExporter(ExportDefinition definition) {
        this.definition = definition;
    }

    public Future<ExportStatus> export(NotificationHelper pushMessage) {
        // The service lookup happens once per instance, so a failed lookup makes every call on
        // this exporter return null instead of a Future.
        if (exportService != null) {
            ExportTask task = new ExportTask(definition, pushMessage);
            return exportService.getExecutor().submit(task);
        } else {
            logger.error("ExportService is not available. This is not expected. Returning null.");
            return null;
        }
    }

}
