// Stand-in for DJ Native Swing's chrriis.dj.nativeswing.swtimpl.NativeInterface (not served by any registry): the stand-in browser is plain Swing, so opening the native interface only records that it is open.
package chrriis.dj.nativeswing.swtimpl;

public class NativeInterface {

	private static boolean open;

	private NativeInterface() {
	}

	public static synchronized void open() {
		open = true;
	}

}
