package telnerex.net;

/**
 * Three public int ids with a label, whose toString returns the label as given.
 */
public class IdIdIdNameItem
{
	public IdIdIdNameItem(int id1, int id2, int id3, String string) {
		this.id1 = id1;
		this.id2 = id2;
		this.id3 = id3;
		this.string = string;
	}

	public int id1 = 0;
	public int id2 = 0;
	public int id3 = 0;
	public String string;

	public String toString() {
		return string;
	}
}
