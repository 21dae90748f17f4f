// Stand-in for DJ Native Swing's WebBrowserNavigationEvent (not served by any registry): a navigation of a JWebBrowser, which a listener may consume to cancel it.
package chrriis.dj.nativeswing.swtimpl.components;

public class WebBrowserNavigationEvent extends WebBrowserEvent {

	private static final long serialVersionUID = 1L;

	private final String newResourceLocation;
	private boolean consumed;

	public WebBrowserNavigationEvent(JWebBrowser webBrowser, String newResourceLocation) {
		super(webBrowser);
		this.newResourceLocation = newResourceLocation;
	}

	public String getNewResourceLocation() {
		return newResourceLocation;
	}

	public void consume() {
		consumed = true;
	}

	public boolean isConsumed() {
		return consumed;
	}
}
