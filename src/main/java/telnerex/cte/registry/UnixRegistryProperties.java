package telnerex.cte.registry;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;
import java.util.Properties;
import java.util.TreeSet;

/**
 * Class used to represent a set of persistient registry keys
 *
 */
@SuppressWarnings("serial")
public class UnixRegistryProperties extends Properties {

	private static final char[] hexDigit = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F' }; 
	
	public UnixRegistryProperties() {
		super();
	}
	public UnixRegistryProperties(Properties defaults) {
		super(defaults);
	}
	
    /*
     * Returns the hex digit for the lowest four bits of the given value
     */
    private static char toHex(int nibble) {
		return hexDigit[(nibble & 0xF)];
	}

    /*
	 * Writes the comments as '#' lines, escaping characters above 0xFF as &#92;uxxxx
	 */
	private static void writeComments(BufferedWriter bw, String comments)
			throws IOException {
		
		bw.write("#");
		
		
		int len = comments.length();
		int current = 0;
		int last = 0;
		char[] uu = new char[6];
		uu[0] = '\\';
		uu[1] = 'u';

		while (current < len) {

			char c = comments.charAt(current);
			if (c > '\u00ff' || c == '\n' || c == '\r') {
				if (last != current) {
					bw.write(comments.substring(last, current));
				}

				if (c > '\u00ff') {
					// Use Unicode escape notation
					uu[2] = toHex((c >> 12) & 0xf);
					uu[3] = toHex((c >> 8) & 0xf);
					uu[4] = toHex((c >> 4) & 0xf);
					uu[5] = toHex(c & 0xf);
					bw.write(new String(uu));
				} else {
					// Start a new comment line
					bw.newLine();
					// A \r\n pair counts as a single line break, so "a\r\nb" becomes "#a", a
					// newline, then "#b".
					if (c == '\r' && current != len - 1
							&& comments.charAt(current + 1) == '\n') {
						current++;
					}
						
					// A new line gets a # unless the comment text already starts it with # or !,
					// both of which also mark comments when the file is read back.
					if (current == len - 1
							|| (comments.charAt(current + 1) != '#' && comments
									.charAt(current + 1) != '!')) {
						bw.write("#");
					}
				}
				last = current + 1;
			}
			current++;
		}
		if (last != current)
			bw.write(comments.substring(last, current));
		// Always ends with a line break so the date line starts on its own line; an empty comment
		// writes a lone #.
		bw.newLine();
		
	}
	
	@Override
	public void store(Writer writer, String comments) throws IOException {
		store0((writer instanceof BufferedWriter ? (BufferedWriter) writer	: new BufferedWriter(writer)),comments, false);
	}
	
	@Override
	public void store(OutputStream out, String comments) throws IOException {
		store0(new BufferedWriter(new OutputStreamWriter(out, "8859_1")), comments, true);
	}
	
	/*
	 * Stores the contents to the output stream. Used by the store methods above.
	 * Writes the comments if given, then a line with the current date.
	 * If escapUnicode is set, characters outside the printable ASCII range in
	 * keys and values are written in Unicode notation(&#92;uxxxx).
	 * Saves items sorted by key name in alphabetical order.
	 */
	private void store0(BufferedWriter bw, String comments, boolean escapUnicode)
			throws IOException {
		if (comments != null) {
				writeComments(bw, comments);
		}
		bw.write("#" + new Date().toString());
		bw.newLine();
		// Holds this object's lock while the entries are copied and read, so a concurrent
		// setProperty cannot change them in the middle of the write.
		synchronized (this) {
							
			TreeSet<String> keySet = new TreeSet<String>();
			// The casts assume every key and value is a String, as setProperty stores them.
			for (Object k : this.keySet()) { keySet.add((String) k); }
			for(String key : keySet) {
				String val = (String)get(key);
				key = saveConvert(key, true, escapUnicode);
				// One space separates key from value; because spaces inside keys are escaped, the
				// first unescaped space ends the key when the file is loaded.
				key = key + " ";
				/* No need to escape embedded and trailing spaces for value, hence
				 * pass false to flag.
				 */
				val = saveConvert(val, false, escapUnicode);
				bw.write(key + val);
				bw.newLine();
			}
						 
		}
		bw.flush();
	}
		
		/*
		 * Converts unicodes to encoded &#92;uxxxx and escapes special characters with a preceding slash
		 */
	private String saveConvert(String theString,
				boolean escapeSpace,
				boolean escapeUnicode) {
			int len = theString.length();
			int bufLen = len * 2;
			// Doubling a very long length can overflow to a negative int; capping at
			// Integer.MAX_VALUE keeps the capacity valid.
			if (bufLen < 0) {
				bufLen = Integer.MAX_VALUE;
			}
			StringBuffer outBuffer = new StringBuffer(bufLen);
			
			for(int x=0; x<len; x++) {
				char aChar = theString.charAt(x);
				// Handle common case first, selecting largest block that
				// avoids the specials below
				if ((aChar > 61) && (aChar < 127)) {
					// Characters 62 to 126 need no escaping except the backslash, which is
					// doubled.
					if (aChar == '\\') {
						outBuffer.append('\\'); outBuffer.append('\\');
						continue;
					}
					outBuffer.append(aChar);
					continue;
				}
				switch(aChar) {
					case ' ':
						// A leading space is always escaped so that load keeps it, and in keys
						// every space is escaped, so key "a b" with value " x" is written as "a\ b
						// \ x".
						if (x == 0 || escapeSpace) 
							outBuffer.append('\\');
						outBuffer.append(' ');
						break;
					case '\t':
						outBuffer.append('\\'); outBuffer.append('t');
						break;
					case '\n':
						outBuffer.append('\\'); outBuffer.append('n');
						break;
					case '\r':
						outBuffer.append('\\'); outBuffer.append('r');
						break;
					case '\f':
						outBuffer.append('\\'); outBuffer.append('f');
						break;
					default:
						if (((aChar < 0x0020) | (aChar > 0x007e)) & escapeUnicode ) {
							outBuffer.append('\\');
							outBuffer.append('u');
							outBuffer.append(toHex((aChar >> 12) & 0xF));
							outBuffer.append(toHex((aChar >>  8) & 0xF));
							outBuffer.append(toHex((aChar >>  4) & 0xF));
							outBuffer.append(toHex( aChar        & 0xF));
						} else {
							outBuffer.append(aChar);
						}
				}
			}
		return outBuffer.toString();
	}
	
}
