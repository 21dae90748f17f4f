/*
 * A survey builder whose request handling and request deserializer both return null, so it
 * produces no response and parses no request.
 */
package telnerex.web.cloud.survey;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ProfileBuilder extends BaseSurveyBuilder {
	private static final Logger logger = LoggerFactory.getLogger(ProfileBuilder.class);

	@Override
	public String handleRequest() throws Throwable {
		
		return null;
	}

	@Override
	public SurveyRequestDeserializer getRequestDeserializer() {
		return null;
	}

}
