// Stand-in for DJ Native Swing's JWebBrowser (not served by any registry): a web browser panel on Swing's HTML view. The view runs no scripts, so executeJavascript has no effect and executeJavascriptWithResult gives null; navigation and listeners work; registered functions are kept for the page.
package chrriis.dj.nativeswing.swtimpl.components;

import chrriis.dj.nativeswing.NSOption;
import chrriis.dj.nativeswing.swtimpl.NativeComponent;

import java.awt.BorderLayout;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class JWebBrowser extends JPanel {

	private static final long serialVersionUID = 1L;

	private final NativeComponent nativeComponent = new NativeComponent();
	private final JScrollPane scrollPane = new JScrollPane(nativeComponent);
	private final List<WebBrowserListener> listeners = new CopyOnWriteArrayList<WebBrowserListener>();
	private final Map<String, WebBrowserFunction> functions = new LinkedHashMap<String, WebBrowserFunction>();
	private boolean barsVisible = true;
	private boolean menuBarVisible = true;
	private boolean javascriptEnabled = true;

	public JWebBrowser(NSOption... options) {
		super(new BorderLayout());
		add(scrollPane, BorderLayout.CENTER);
	}

	public static NSOption destroyOnFinalization() {
		return new NSOption("destroyOnFinalization");
	}

	public static NSOption proxyComponentHierarchy() {
		return new NSOption("proxyComponentHierarchy");
	}

	public static NSOption constrainVisibility() {
		return new NSOption("constrainVisibility");
	}

	public static NSOption useWebkitRuntime() {
		return new NSOption("useWebkitRuntime");
	}

	public NativeComponent getNativeComponent() {
		return nativeComponent;
	}

	public void addWebBrowserListener(WebBrowserListener listener) {
		listeners.add(listener);
	}

	/**
	 * Loads the page at resourceLocation. Listeners are asked first (locationChanging) and may
	 * cancel the navigation; after a load they get locationChanged. False when cancelled or the
	 * page could not be read.
	 */
	public boolean navigate(String resourceLocation) {
		WebBrowserNavigationEvent e = new WebBrowserNavigationEvent(this, resourceLocation);
		for (WebBrowserListener l : listeners) {
			l.locationChanging(e);
		}
		if (e.isConsumed()) {
			for (WebBrowserListener l : listeners) {
				l.locationChangeCanceled(e);
			}
			return false;
		}
		try {
			nativeComponent.setPage(resourceLocation);
		} catch (IOException ex) {
			return false;
		}
		for (WebBrowserListener l : listeners) {
			l.locationChanged(e);
		}
		return true;
	}

	public void registerFunction(WebBrowserFunction function) {
		functions.put(function.getFunctionName(), function);
	}

	/** The Swing HTML view runs no scripts (see the file comment). */
	public void executeJavascript(String javascript) {
	}

	/** The Swing HTML view runs no scripts (see the file comment): always null. */
	public Object executeJavascriptWithResult(String javascript) {
		return null;
	}

	public void setJavascriptEnabled(boolean javascriptEnabled) {
		this.javascriptEnabled = javascriptEnabled;
	}

	/** The stand-in has no location, button or status bars; the flag is kept. */
	public void setBarsVisible(boolean barsVisible) {
		this.barsVisible = barsVisible;
	}

	public void setMenuBarVisible(boolean menuBarVisible) {
		this.menuBarVisible = menuBarVisible;
	}

	public void disposeNativePeer() {
		nativeComponent.disposeNativePeer();
		for (WebBrowserListener l : listeners) {
			l.windowClosing(new WebBrowserEvent(this));
		}
	}

	/**
	 * The script literal of a Java value: null, numbers and booleans as they print, strings
	 * quoted with escapes, arrays as [a,b,...].
	 */
	public static String convertJavaObjectToJavascript(Object o) {
		if (o == null) {
			return "null";
		}
		if (o instanceof Number || o instanceof Boolean) {
			return o.toString();
		}
		if (o.getClass().isArray()) {
			StringBuilder sb = new StringBuilder("[");
			int n = Array.getLength(o);
			for (int i = 0; i < n; i++) {
				if (i > 0) {
					sb.append(',');
				}
				sb.append(convertJavaObjectToJavascript(Array.get(o, i)));
			}
			return sb.append(']').toString();
		}
		String s = o.toString();
		StringBuilder sb = new StringBuilder("\"");
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '"': sb.append("\\\""); break;
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			default:
				if (c < 0x20 || c == '\u2028' || c == '\u2029') {
					sb.append(String.format("\\u%04x", (int) c));
				} else {
					sb.append(c);
				}
			}
		}
		return sb.append('"').toString();
	}
}
