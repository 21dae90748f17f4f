package telnerex.features.logMonitoring;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads delimited text into rows of fields. A field may be quoted with double quotes; inside a
 * quoted field the delimiter and line breaks are kept and a doubled quote stands for one quote.
 */
public class CSVReader {

	private static final char QUOTE = '"';

	private final BufferedReader reader;
	private final char separator;

	public CSVReader(BufferedReader reader, char separator) {
		this.reader = reader;
		this.separator = separator;
	}

	/**
	 * All remaining rows of the input, one array of fields per row.
	 */
	public List<String[]> readAll() throws IOException {
		List<String[]> rows = new ArrayList<String[]>();
		String[] row;
		while ((row = readNext()) != null) {
			rows.add(row);
		}
		return rows;
	}

	public void close() throws IOException {
		reader.close();
	}

	private String[] readNext() throws IOException {
		String line = reader.readLine();
		if (line == null) {
			return null;
		}
		List<String> fields = new ArrayList<String>();
		StringBuilder field = new StringBuilder();
		boolean inQuotes = false;
		while (true) {
			for (int i = 0; i < line.length(); i++) {
				char c = line.charAt(i);
				if (inQuotes) {
					if (c == QUOTE) {
						if (i + 1 < line.length() && line.charAt(i + 1) == QUOTE) {
							field.append(QUOTE);
							i++;
						} else {
							inQuotes = false;
						}
					} else {
						field.append(c);
					}
				} else if (c == QUOTE) {
					inQuotes = true;
				} else if (c == separator) {
					fields.add(field.toString());
					field.setLength(0);
				} else {
					field.append(c);
				}
			}
			if (!inQuotes) {
				break;
			}
			// A quoted field runs on over the line break.
			String next = reader.readLine();
			if (next == null) {
				break;
			}
			field.append('\n');
			line = next;
		}
		fields.add(field.toString());
		return fields.toArray(new String[fields.size()]);
	}
}
