// Stand-in for DJ Native Swing's WebBrowserWindowWillOpenEvent (not served by any registry): a page asks for a new browser window.
package chrriis.dj.nativeswing.swtimpl.components;

public class WebBrowserWindowWillOpenEvent extends WebBrowserEvent {

	private static final long serialVersionUID = 1L;

	public WebBrowserWindowWillOpenEvent(JWebBrowser webBrowser) {
		super(webBrowser);
	}
}
