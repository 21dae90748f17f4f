/*
 * Loads JSON configuration files from the web application root into objects of a requested type,
 * caching the parsed JSON in ServletContext attributes named after the config key. getPairs finds
 * the servlet context through the current or given request, converts the cached JSON and then
 * localizes the result. Localizing calls localize() on the object itself and, when it is iterable,
 * on each Localizable element. getUnlocalizedPairs does the loading and caching without the
 * localizing step.
 */
package telnerex.web.cloud.survey;

import com.google.gson.JsonElement;

import telnerex.web.core.CVCoreUtil;
import telnerex.web.core.RequestContext;
import telnerex.web.reports.EndUserException;

import jakarta.servlet.ServletContext;
import jakarta.servlet.http.HttpServletRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Scanner;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ConfigManager
{
	private static final Logger logger = LoggerFactory.getLogger(ConfigManager.class);

	public interface Localizable
	{
		void localize();
	}

	public static class ConfigObject<T>
	{
		public final String filePath;
		public final String configKey;
		public final Type clazz;
		public final boolean liveCheckRequired = false;

		public ConfigObject(String filePath, String configKey, Type clazz)
		{
			this.filePath = filePath;
			this.configKey = configKey;
			this.clazz = clazz;
		}
	}

	public static <T> T getPairs(final String key, final String filePath, final Type clazz)
	{
		return getPairs(new ConfigObject<T>(filePath, key, clazz));
	}

	public static <T> T getPairs(final ConfigObject<T> config)
	{
		return getPairs(config, RequestContext.getRequest());
	}

	public static <T> T getPairs(final ConfigObject<T> config, final HttpServletRequest request)
	{
		T t = getUnlocalizedPairs(config, request.getSession().getServletContext());
		localize(t);
		return t;
	}

	public static <T> T getUnlocalizedPairs(final ConfigObject<T> config, final ServletContext context)
	{
		File configFile = new File(context.getRealPath("/") + config.filePath);
		// The stored modification time only marks that this key has been parsed; once it is set,
		// the file is not read again here, even if it changes on disk.
		Long lastModifiedTime = (Long) context.getAttribute("configkey_" + config.configKey + "lastModified");
		if(lastModifiedTime == null)
		{
			try
			{
				JsonElement pairs = reparseTheFile(configFile, config.clazz);
				// Parsing runs outside the lock, so concurrent first calls may each parse the
				// file; the two attributes are then written together under the class lock.
				synchronized (ConfigManager.class)
				{
					context.setAttribute("configkey_" + config.configKey, pairs);
					context.setAttribute("configkey_" + config.configKey + "lastModified", configFile.lastModified());
				}
			}
			catch(Exception e)
			{
				logger.error("", e);
				// lastModifiedTime is always null in this branch, so any read or parse failure is
				// logged and surfaced as a localized EndUserException.
				if(lastModifiedTime == null)
				{
					throw new EndUserException(CVCoreUtil.getLocalizedStringForBundle("Error_application_configuration", "localization.SurveyMessages", RequestContext.getRequest()));
				}
			}
		}
		JsonElement json = (JsonElement)context.getAttribute("configkey_" + config.configKey);
		T t = (T) CVCoreUtil.getRespObjectFromJson(config.clazz, json);
		return t;
	}

	private static <T> void localize(T pairs)
	{
		if(pairs instanceof Localizable)
			((Localizable)pairs).localize();
		if(pairs instanceof Iterable)
		{
			Iterable p = (Iterable) pairs;
			for(Object o : p)
			{
				if(o instanceof Localizable)
					((Localizable)o).localize();
			}
		}
	}

	/**
	 * Reads the file line by line, trims each line and drops lines that start with "#", so only
	 * whole-line comments are allowed. Kept lines are joined with no separator before parsing, so
	 * text split across two lines is joined directly.
	 */
	private static JsonElement reparseTheFile(File configFile, Type clazz) throws FileNotFoundException, IOException
	{
		StringBuilder text = new StringBuilder();
		Scanner scanner = new Scanner(new FileInputStream(configFile));
		try
		{
			while (scanner.hasNextLine())
			{
				String line = scanner.nextLine().trim();
				if(!line.startsWith("#"))
				{
					text.append(line);
				}
			}
		}
		finally
		{
			scanner.close();
		}
		return CVCoreUtil.parseJson(text.toString().replaceAll("[\n\r\t]", ""));
	}


}
