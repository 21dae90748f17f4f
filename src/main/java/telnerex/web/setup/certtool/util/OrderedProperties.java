/*
 * Properties that store their entries in the order they were set. With escapeDelimiters off,
 * the = and : of values are written as they are, so paths and URLs stay readable; the file
 * still loads with Properties.load.
 */
package telnerex.web.setup.certtool.util;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Properties;

public class OrderedProperties extends Properties {

	private static final long serialVersionUID = 1L;

	private final List<Object> order = new ArrayList<Object>();
	private boolean escapeDelimiters = true;

	public void setEscapeDelimiters(boolean escapeDelimiters) {
		this.escapeDelimiters = escapeDelimiters;
	}

	@Override
	public synchronized Object put(Object key, Object value) {
		if (!containsKey(key)) {
			order.add(key);
		}
		return super.put(key, value);
	}

	@Override
	public synchronized Object remove(Object key) {
		order.remove(key);
		return super.remove(key);
	}

	@Override
	public void store(Writer writer, String comments) throws IOException {
		BufferedWriter out = writer instanceof BufferedWriter ? (BufferedWriter) writer : new BufferedWriter(writer);
		if (comments != null) {
			out.write("#" + comments);
			out.newLine();
		}
		out.write("#" + new Date());
		out.newLine();
		synchronized (this) {
			for (Object key : order) {
				out.write(escape(String.valueOf(key), true) + "=" + escape(String.valueOf(get(key)), false));
				out.newLine();
			}
		}
		out.flush();
	}

	private String escape(String s, boolean isKey) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
			case '\\': sb.append("\\\\"); break;
			case '\n': sb.append("\\n"); break;
			case '\r': sb.append("\\r"); break;
			case '\t': sb.append("\\t"); break;
			case '\f': sb.append("\\f"); break;
			case ' ':
				sb.append(isKey || i == 0 ? "\\ " : " ");
				break;
			case '=': case ':': case '#': case '!':
				sb.append(isKey || escapeDelimiters ? "\\" + c : String.valueOf(c));
				break;
			default:
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
