/*
 * Loads XML from a URL or a local file into a WorkflowElement, which is returned as the workflow
 * XML type. Both entry points log any failure and return null, so callers must check for null
 * rather than catch exceptions.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.workflow.dom.WorkflowElement;
import telnerex.cte.workflow.logger.CTELogger;

import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import workflow.types.XML;

/**
 * Workflow methods for importing xml
 * 
 *
 */
public class ImportUtils {
	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ImportUtils.class);
	
	public XML fromUrl(String url) {
		return fromUrl(url, false);
	}
	
	public XML fromUrl(String url, boolean preserveRoot) {
		try {
			logger.info("importing xml from [%s]", url);
			
			// A malformed URL, a connection failure or a parse error all end in the catch below.
			URL location = new URL(url);
			URLConnection urlconnection = location.openConnection();
		
			return importXml(urlconnection.getInputStream(), preserveRoot);
		} catch (Exception e) {
			logger.error("error importing xml from [" + url + "]", e);
		}
		
		return null;
	}
	
	public XML fromFile(String fileName) {
		return fromFile(fileName, false);
	}
	
	public XML fromFile(String fileName, boolean preserveRoot) {
		try {
			logger.info("importing xml from [%s]", fileName);
			// A missing file or a parse error is logged and gives null.
			return importXml(new FileInputStream(fileName), preserveRoot);
		} catch (Exception e) {
			logger.error("error importing xml from [" + fileName + "]", e);
		}
		
		return null;
	}
	
	private XML importXml(InputStream stream, boolean preserveRoot) throws Exception {
		WorkflowElement element = WorkflowElement.parse(stream);
		logger.info("retrieved xml [%s]", element);
		return element;
	}
}
