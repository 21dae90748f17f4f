/*
 * Handles a POST to getAkamaiToken.do. It reads every fileName request parameter and asks
 * AkamaiTokensGeneratorUtil for token URLs covering them. It then wraps that list in a
 * TokenUrlResp and writes it to the response as XML. With no file names it writes a plain text
 * message instead.
 */
package telnerex.web.downloadcenter;

import telnerex.cte.common.xml.XMLEncoder;
import telnerex.web.core.DefaultHandler;
import telnerex.web.core.RequestContext;
import telnerex.web.core.ann.MultiRequestHandler;
import telnerex.web.core.ann.RequestHandlerMethod;
import telnerex.web.core.net.RequestMethod;
import telnerex.web.downloadcenter.model.TokenUrl;
import telnerex.web.downloadcenter.model.TokenUrlResp;
import telnerex.web.downloadcenter.util.akamai.AkamaiTokensGeneratorUtil;

import java.io.IOException;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@MultiRequestHandler
public class AkamaiHandler extends DefaultHandler {
	
	private static Logger logger = LoggerFactory.getLogger(AkamaiTokensGeneratorUtil.class);

	@RequestHandlerMethod(url = "getAkamaiToken.do", requestMethod = RequestMethod.POST)

	public void getAkamaiTokens() {

		String[] fileNames = RequestContext.getRequest().getParameterValues("fileName");

		// A missing parameter gives null and an empty array counts the same; both go to the plain
		// message branch.
		if (fileNames != null && fileNames.length > 0) {
			AkamaiTokensGeneratorUtil akamaiTokenGenerator = new AkamaiTokensGeneratorUtil();
			List<TokenUrl> tokenUrls = akamaiTokenGenerator.getAkamaiTokens(fileNames, "");

			TokenUrlResp tokenUrlResp = new TokenUrlResp();

			// When the generator returns null the response object is still encoded, just without
			// token URLs set.
			if (tokenUrls != null) {
				tokenUrlResp.setTokenUrl(tokenUrls);
			}

			String tokenUrlXml = "";
			try {
				// If encoding throws, tokenUrlXml stays empty, so the client still gets a text/xml
				// response with an empty body and only the log shows the failure.
				tokenUrlXml = XMLEncoder.encode(tokenUrlResp, true);
			} catch (Exception e) {

				logger.error("Could not get XML for the TokenUrlResp");
			}

			// the XML carries the signed download tokens, so only its size is logged
			logger.info("The token URLs XML length is: [" + tokenUrlXml.length() + "]");
			RequestContext.getResponse().setContentType("text/xml");
			try {
				RequestContext.getResponse().getWriter().write(tokenUrlXml);
			} catch (IOException e) {
				e.printStackTrace();
			}

		} else {
			try {
				RequestContext.getResponse().getWriter().write("Did not receive any fileNames to get tokens for it.");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

	}

}
