package telnerex.web.reportsplus.common;

import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;
import java.util.stream.Collectors;

/**
 * The Revision class
 * <p>
 * Deserialize and parse a revision string into an ordered list of numbers
 */
public class Revision implements Comparable<Revision> {

    /** Declare version and revision token constants */
    public static final String REVISION_TOKEN = "Revision";
    public static final String REVISION_TERM_SYMBOL = "$";

    // The raw revision string
    private String revision;

    // The collection of tokens representing trimmed version string
    private List<Integer> parts;

    // Hidden Class construction
    private Revision(String revision) {
      this.revision = revision;
      parts = tokenize();
    }

    // Static Factory Method
    public static Revision of(String revision) {
        return new Revision(revision);
    }

    public String getRevision() {
      return revision;
    }

    /**
     * isValid
     * <p>
     * Method to validate whether revision string has the expected form
     *
     * @return boolean
     */
    public boolean isValid() {
      if(revision != null && !revision.isEmpty() && revision.startsWith("$Revision:") && revision.endsWith("$")) {

        final String[] tokens = trimRevision().split("\\.");
        if(tokens != null && tokens.length > 0) {
          try {
            final Long count = Arrays.asList(tokens).stream().map(Integer::parseInt).collect(Collectors.counting());
            return (tokens.length == count.longValue());
          } catch(Exception e){
            //NumberFormatException can be ignored, since it means string is not valid
          }
        }
      }

      return false;
    }

    private String trimRevision() {
      String trimmedRevision = "";
      
      if(revision != null)
      {
          try {
              trimmedRevision = revision.replaceAll("[$Revision: \\s]", "");
              trimmedRevision = trimmedRevision.replaceAll("M\\<[^>]*>", "");
              trimmedRevision = trimmedRevision.trim();
          } catch (PatternSyntaxException pse) {
              System.err.println("Invalid revision: " + this.revision);
              return "";
          }
      }
      return trimmedRevision;
    }

    private List<Integer> tokenize() {
      final String trimmedRevision = trimRevision();
      final String[] tokens = trimmedRevision.split("\\.");

      if(tokens != null && tokens.length > 0) {
        try {
          return Arrays.asList(tokens).stream().map(Integer::parseInt).collect(Collectors.toList());
        } catch(Exception e){
          //NumberFormatException can be ignored, since it means string is not valid
        }
      }

      return null;
    }

    @Override
    public int compareTo(Revision that) {
        if (!this.isValid()) {
            throw new RevisionException("[" + this.revision + "] is not a valid revision");
        }
        if (!that.isValid()) {
            throw new RevisionException("[" + that.revision + "] is not a valid revision");
        }

        int val;

        int len = this.parts.size() > that.parts.size() ? this.parts.size() : that.parts.size();
        for (int i = 0; i < len; i++) {
            Integer thisPart = 0, thatPart = 0;
            if (i < this.parts.size())
                thisPart = this.parts.get(i);
            if (i < that.parts.size())
                thatPart = that.parts.get(i);
            val = thisPart.compareTo(thatPart);
            if (val != 0) {
                return val;
            }
        }

        return 0;
    }
}
