/*
 * A group of radio buttons that a page shows from a request attribute: each Entry is one button
 * with its element id, submitted value, label and whether it starts checked.
 */
package telnerex.web.core.tag;

public class CvRadioGroup {

	public static class Entry {
		private final String id;
		private final String value;
		private final String label;
		private final boolean checked;

		public Entry(String id, String value, String label, boolean checked) {
			this.id = id;
			this.value = value;
			this.label = label;
			this.checked = checked;
		}

		public String getId() {
			return id;
		}

		public String getValue() {
			return value;
		}

		public String getLabel() {
			return label;
		}

		public boolean isChecked() {
			return checked;
		}
	}
}
