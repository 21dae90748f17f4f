package telnerex.features.logMonitoring;

import telnerex.cte.util.Logger;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;

/**
 * Detects the character encoding of a file by trial decoding against a list
 * of candidate character sets.
 */
public class CharsetIdentifier {

    // List of character sets to be checked against.
    private String[] charsetsToBeTested;

    /**
     * Creates a detector for the given candidate character sets.
     *
     * @param charsetsToBeTested character sets to be checked against
     */
    public CharsetIdentifier(String[] charsetsToBeTested) {
        this.charsetsToBeTested = charsetsToBeTested;
    }

    /**
     * Determines character encoding for the given file.
     *
     * @param f the file for which character set is to be assessed
     *
     * @return Charset for the file if character set is found within the set of
     * <code>charsetsToBeTested</code>; returns default character set of the
     * runtime VM otherwise.
     */
    public Charset detectCharset(File f) {
        Charset charset = null;
        // Candidates are tried in order, and the first one that decodes cleanly wins, so put
        // stricter encodings before permissive ones.
        for (String charsetName : charsetsToBeTested) {
            charset = detectCharset(f, Charset.forName(charsetName));
            if (charset != null) {
                break;
            }
        }
        if (charset != null) {
            return charset;
        }
        return Charset.defaultCharset();
    }


    /**
     * Returns the given charset if the file's first block decodes without error, or null on any
     * failure, including an unreadable file.
     */
    private Charset detectCharset(File f, Charset charset) {

        try {
            BufferedInputStream input = new BufferedInputStream(new FileInputStream(f));

            CharsetDecoder decoder = charset.newDecoder();
            decoder.reset();

            // only the first block of the file is checked
            byte[] buffer = new byte[512];
            boolean identified = false;
            // An empty file reads -1 and is never identified, so every candidate fails and the
            // default charset is used.
            if ((input.read(buffer) != -1) && (!identified)) {
                identified = identify(buffer, decoder);
            }

            input.close();

            if (identified) {
                return charset;
            } else {
                return null;
            }

        } catch (Exception ex) {
        	 Object[] data={ex};
			 Logger.instance().println(data);
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * A multi-byte character cut off at the 512-byte boundary can make decoding fail for an
     * otherwise valid file.
     */
    private boolean identify(byte[] bytes, CharsetDecoder decoder) {
        try {
            decoder.decode(ByteBuffer.wrap(bytes));
        } catch (CharacterCodingException e) {
        	Object[] data={e};
			 Logger.instance().println(data);
        	e.printStackTrace();
            return false;
        } catch (Exception ex) {
        	Object[] data={ex};
			 Logger.instance().println(data);
        	ex.printStackTrace();
            return false;
        }
        return true;
    }
}
