/*
 * Produces one signed download URL per file name against a base URL, taken from the argument or
 * from CVConfig. Salt and key name come encrypted from CVConfig, are decrypted with
 * TripleDESCipher for each file, and the auth window is converted from minutes to milliseconds.
 * For each name, the host part is split off the base URL, AkamaiURLToken signs the file name, and
 * the host part is put in front of the signed path. Every input name yields exactly one TokenUrl,
 * in input order, flagged as an error when any step throws.
 */
package telnerex.web.downloadcenter.util.akamai;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.Util;
import telnerex.web.downloadcenter.model.TokenUrl;
import telnerex.web.util.TripleDESCipher;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AkamaiTokensGeneratorUtil {

	private static Logger logger = LoggerFactory
			.getLogger(AkamaiTokensGeneratorUtil.class);

	private CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);

	public List<TokenUrl> getAkamaiTokens(String[] fileNames, String baseUrl) {
		System.out.println("Generating tokens for " + fileNames.length + " fileNames");
		String remoteStorageSalt = cvConfig.getRemoteStorageSalt();
		String remoteStorageKeyName = cvConfig.getRemoteStorageKeyName();
		long remoteStorageAuthWindow = Util.convertMinutesToMs(cvConfig
				.getRemoteStorageAuthWindow());
		if (baseUrl == null || (baseUrl.equals("")))
		{
			logger.info("baseUrl received is null, so fetching from config settings");
			baseUrl = cvConfig.getAkamaiBaseUrl();
		}

		logger.info("Akamai Base Url " + baseUrl);
		
		List<TokenUrl> tokenUrls = new ArrayList<TokenUrl>();

		AuthToken token = new AkamaiURLToken();
		TripleDESCipher instance = TripleDESCipher.getInstance();


		for(String fileName : fileNames)
		{
			TokenUrl tokenUrl = new TokenUrl();
			try
			{
				URL url = new URL(baseUrl);
			String baseURL = baseUrl;
			String fileURL = fileName;
			// Split the base URL into host part and path part after "<protocol>://"
			int fromIndex = url.getProtocol().length()+4;
			fileURL = baseURL.substring(baseURL.indexOf("/", fromIndex) );
			baseURL = baseURL.substring(0,baseURL.indexOf("/",fromIndex));
			
			logger.info("The fileURL is:[" + fileURL
					+ "] and the baseURL is: [" + baseURL + "]");

			// If either key is missing, the entry is still added, but with no URL and no error
			// flag.
			if (remoteStorageSalt != null && remoteStorageKeyName != null) {
				fileURL = token.generateURL(fileName,
						instance.decrypt(remoteStorageSalt),
						instance.decrypt(remoteStorageKeyName),
						remoteStorageAuthWindow, true);
				tokenUrl.setUrl(baseURL + fileURL);
				logger.info("The token generated for fileName [" + fileName +"] is: [" + tokenUrl.getUrl() + "]");
			} else {
				logger.error("The registry keys remoteStorageSalt and remoteStorageKeyName are required. remoteStorageSalt:"
						+ (remoteStorageSalt == null ? "missing" : "set")
						+ " remoteStorageKeyName:"
						+ (remoteStorageKeyName == null ? "missing" : "set"));
			}
			
			}
			catch (Exception e)
			{
				e.printStackTrace();
				tokenUrl.setErr(true);
			}
			tokenUrls.add(tokenUrl);
			
		}
		return tokenUrls;
	}
}
