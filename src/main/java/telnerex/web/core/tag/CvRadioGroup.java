/*
 * A group of radio buttons that a page shows from a request attribute: each Entry is one button
 * with its element id, submitted value, title (the shown text) and whether it starts checked.
 */
package telnerex.web.core.tag;

public class CvRadioGroup {

	public static class Entry {
		private final String id;
		private final String value;
		private final String title;
		private boolean checked;

		public Entry(String id, String value, String title, boolean checked) {
			this.id = id;
			this.value = value;
			this.title = title;
			this.checked = checked;
		}

		public String getId() {
			return id;
		}

		public String getValue() {
			return value;
		}

		public String getTitle() {
			return title;
		}

		public boolean isChecked() {
			return checked;
		}

		public void setChecked(boolean checked) {
			this.checked = checked;
		}
	}
}
