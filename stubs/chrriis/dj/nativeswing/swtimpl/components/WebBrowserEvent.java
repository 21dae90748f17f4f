// Stand-in for DJ Native Swing's WebBrowserEvent (not served by any registry): an event of a JWebBrowser.
package chrriis.dj.nativeswing.swtimpl.components;

import java.util.EventObject;

public class WebBrowserEvent extends EventObject {

	private static final long serialVersionUID = 1L;

	public WebBrowserEvent(JWebBrowser webBrowser) {
		super(webBrowser);
	}

}
