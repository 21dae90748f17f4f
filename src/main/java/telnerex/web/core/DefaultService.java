/*
 * Concrete handler that adds only its own logger to DefaultHandler.
 */
package telnerex.web.core;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class DefaultService extends DefaultHandler {
	private static Logger logger = LoggerFactory.getLogger(DefaultService.class);
}
