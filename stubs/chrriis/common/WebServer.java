// Stand-in for DJ Native Swing's chrriis.common.WebServer (not served by any registry): a local HTTP server on 127.0.0.1 that serves class path resources.
package chrriis.common;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpServer;

public class WebServer {

	private static WebServer defaultWebServer;

	private final HttpServer server;

	private WebServer() throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		// /class/<class name>/<path>: the resource at path, relative to the package of the class.
		server.createContext("/class/", exchange -> {
			String rest = exchange.getRequestURI().getPath().substring("/class/".length());
			int slash = rest.indexOf('/');
			InputStream in = null;
			if (slash > 0) {
				try {
					Class<?> c = Class.forName(rest.substring(0, slash));
					in = c.getResourceAsStream(rest.substring(slash + 1));
				} catch (ClassNotFoundException e) {
					in = null;
				}
			}
			if (in == null) {
				exchange.sendResponseHeaders(404, -1);
				exchange.close();
				return;
			}
			byte[] data;
			try (InputStream is = in) {
				data = is.readAllBytes();
			}
			exchange.sendResponseHeaders(200, data.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(data);
			}
		});
		server.start();
	}

	public static synchronized WebServer getDefaultWebServer() {
		if (defaultWebServer == null) {
			try {
				defaultWebServer = new WebServer();
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return defaultWebServer;
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	/**
	 * The address at which this server gives the resource at resourcePath, relative to the
	 * package of the named class.
	 */
	public String getClassPathResourceURL(String className, String resourcePath) {
		return "http://127.0.0.1:" + getPort() + "/class/" + className + "/" + resourcePath;
	}
}
