/*
 * One field a link preview asks for: its name (or CSS selector), the tag to read it from, how to
 * read it (text, an attribute, the HTML) and the length to cut the text to.
 */
package telnerex.web.events.server;

public class PreviewReq {

	String name;
	String tag;
	PreviewReqType type;
	String attr;
	int len;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public PreviewReqType getType() {
		return type;
	}

	public void setType(PreviewReqType type) {
		this.type = type;
	}

	public String getAttr() {
		return attr;
	}

	public int getLen() {
		return len;
	}

	public void setLen(int len) {
		this.len = len;
	}
}
