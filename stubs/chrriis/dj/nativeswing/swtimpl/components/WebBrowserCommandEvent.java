// Stand-in for DJ Native Swing's WebBrowserCommandEvent (not served by any registry): a command that a page sent to its JWebBrowser.
package chrriis.dj.nativeswing.swtimpl.components;

public class WebBrowserCommandEvent extends WebBrowserEvent {

	private static final long serialVersionUID = 1L;

	public WebBrowserCommandEvent(JWebBrowser webBrowser) {
		super(webBrowser);
	}
}
