// Stand-in for DJ Native Swing's WebBrowserWindowOpeningEvent (not served by any registry): a new browser window opens.
package chrriis.dj.nativeswing.swtimpl.components;

public class WebBrowserWindowOpeningEvent extends WebBrowserEvent {

	private static final long serialVersionUID = 1L;

	public WebBrowserWindowOpeningEvent(JWebBrowser webBrowser) {
		super(webBrowser);
	}
}
