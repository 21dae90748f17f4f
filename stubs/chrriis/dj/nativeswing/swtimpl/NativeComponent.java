// Stand-in for DJ Native Swing's NativeComponent (not served by any registry): the view a JWebBrowser shows its page in, here a Swing HTML pane.
package chrriis.dj.nativeswing.swtimpl;

import javax.swing.JEditorPane;

public class NativeComponent extends JEditorPane {

	private static final long serialVersionUID = 1L;

	private boolean disposed;

	public NativeComponent() {
		setEditable(false);
		setContentType("text/html");
	}

	/**
	 * True while the view is shown on screen and has not been disposed.
	 */
	public boolean isNativePeerInitialized() {
		return !disposed && isDisplayable();
	}

	public void disposeNativePeer() {
		disposed = true;
	}
}
