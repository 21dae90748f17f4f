// Stand-in for DJ Native Swing's chrriis.dj.nativeswing.NSOption (not served by any registry): a named option of a native component.
package chrriis.dj.nativeswing;

public class NSOption {

	private final String name;

	public NSOption(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return name;
	}
}
