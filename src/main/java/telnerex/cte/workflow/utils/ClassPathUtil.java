/*
 * Adds jar files to the running JVM's classpath and remembers which ones were added. add checks
 * that the jar is readable, pushes its URL into the system class loader, and only then records it,
 * so contains and get report a file only after loading succeeded.
 */
package telnerex.cte.workflow.utils;

import telnerex.cte.workflow.logger.CTELogger;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Utility to add classes to the classpath
 * 
 *
 */
public class ClassPathUtil {

	private static final CTELogger.LoggerInstance logger = CTELogger.getLogger(ClassPathUtil.class);

	private static ClassPathUtil instance;

	public static ClassPathUtil getInstance() {
		if (instance == null) {
			instance = new ClassPathUtil();
		}
		return instance;
	}
	
	/**
	 * Keyed by the lower-cased absolute path, so files that differ only in letter case count as
	 * the same entry.
	 */
	private final Map<String, File> classPath = new ConcurrentHashMap<String, File>();

	@SuppressWarnings("rawtypes")
	private static final Class[] parameters = new Class[] { URL.class };

	/**
	 * Check if a package file has been added to the class path
	 * 
	 * @param f
	 * @return
	 */
	public boolean contains(File f) {
		return classPath.containsKey(f.getAbsolutePath().toLowerCase());
	}

	/**
	 * Get the registered package file matching the given file
	 * @param f
	 * @return
	 */
	public File get(File f) {
		return classPath.get(f.getAbsolutePath().toLowerCase());
	}

	/**
	 * Add a jar to the class path
	 * @param f
	 * @throws Exception
	 */
	public synchronized void add(File f) throws Exception {
		logger.debug("adding package [%s] to class path", f.getName());
		addURL(f.toURI().toURL());
		classPath.put(f.getAbsolutePath().toLowerCase(), f);
	}

	@SuppressWarnings("unchecked")
	private static void addURL(URL u) throws Exception {
		// Opening and closing the stream makes a missing or unreadable jar throw here, before the
		// class loader is touched.
		InputStream is = u.openStream();
		is.close();

		// Requires the system class loader to be a URLClassLoader, or this cast throws
		// ClassCastException; its protected addURL is reached through reflection.
		URLClassLoader sysloader = (URLClassLoader) ClassLoader.getSystemClassLoader();
		Class<URLClassLoader> sysclass = URLClassLoader.class;
		Method method = sysclass.getDeclaredMethod("addURL", parameters);
		method.setAccessible(true);
		method.invoke(sysloader, new Object[] { u });
	}
}
