// Stand-in for DJ Native Swing's WebBrowserFunction (not served by any registry): a named Java function that a page of a JWebBrowser may call.
package chrriis.dj.nativeswing.swtimpl.components;

public abstract class WebBrowserFunction {

	private final String functionName;

	public WebBrowserFunction(String functionName) {
		this.functionName = functionName;
	}

	public String getFunctionName() {
		return functionName;
	}

	public abstract Object invoke(JWebBrowser webBrowser, Object... args);
}
