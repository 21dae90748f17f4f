/*
 * Decides from a file extension whether exported CSV content should be rewritten, and rewrites it
 * by adding a space after the opening quote of quoted values. The flag is set once in the
 * constructor, from a CSV extension combined with the CVConfig white space setting. Both
 * isModificationRequest and parseAndModifyCSV read that flag.
 */
package telnerex.web.export.reports;

import telnerex.web.config.CVConfig;
import telnerex.web.core.CVCoreUtil;
import telnerex.web.export.ExportType;

import java.io.File;

import org.apache.commons.io.FilenameUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CSVDataFilter {

    private static Logger logger = LoggerFactory.getLogger(CSVDataFilter.class);

    /**
     * True only for a CSV extension with the config setting enabled; no method changes it after
     * construction.
     */
    private boolean isWhiteSpaceInCSV = false;
    public boolean isModificationRequest() {
        if (isWhiteSpaceInCSV) {
            return true;
        }
        return false;
    }

    public CSVDataFilter (String fileExtension) {
        initialize (fileExtension);
    }
    public CSVDataFilter (File exportFile) {
        initialize (FilenameUtils.getExtension(exportFile.getName()));
    }

    private void initialize (String fileExtension) {
        CVConfig cvConfig = CVCoreUtil.lookup(CVConfig.class);
        String typeCsv = ExportType.CSV.getExtension().toLowerCase();
        // Compared case-insensitively, so CSV and csv both match; a null extension throws here.
        if (fileExtension.toLowerCase().equals(typeCsv)) {
            if (cvConfig.isEnableWhiteSpacePrefixInCSV()) {
                isWhiteSpaceInCSV = true;
            }
        }
    }
    
    //
    // Parses the CSV content quote by quote and, when the white space prefix
    // is enabled, inserts a space right after the opening double quote of a
    // quoted token. Doubled quotes inside a token are copied as they are.
    // On any error the content is returned unchanged.
    public String parseAndModifyCSV(String content) {
    	String finalContent = "";
    	
    	char doubleQuote = '"';
    	Boolean insideToken = false;
    	// The loop body always reaches the break, so it runs exactly once. An exception inside
    	// returns the input unchanged, and null input therefore returns null.
    	do {	
    		try {
    			if (content == null) {
					throw new Exception("Null content received.");
				}
    			
    			Integer length = content.length();
    			for (int i = 0; i < length; i++) {
    				char c = content.charAt(i);
        			if (c != '"') {
        				finalContent +=c;
    					continue;
        			}	
        			
        			if(!insideToken) {
    					insideToken = true;
    					Boolean doModify = false;
    					if ((i+1 < length) && (content.charAt(i+1) != '"')) {
    						// Opening quote followed by a non-quote character
    						doModify = true;
    					} 
    					// With the flag on, "b" becomes " b", and """" (a value holding one quote)
    					// becomes " """. An empty value "" matches neither case and is copied
    					// unchanged.
    					if ((i+1 < length) && (i+2 < length) && (content.charAt(i+1) == '"') && (content.charAt(i+2) == '"'))  {
    						// Opening quote followed by an escaped (doubled) quote
    						doModify = true;
    					} 
    					if (doModify) { // Add prefix
    						finalContent += c;
    						if (isWhiteSpaceInCSV) {
    	    					finalContent += " ";	
    	    				}
    	    				continue;
    					} else {
    						finalContent += c;
    						continue;
    					}
       				} 
       				
           			// Quote found inside a token
           			if (i+1 < length) {
           				if (content.charAt(i+1) != '"') {
           					// End of token 
           					insideToken = false;
           					finalContent +=c;
           					continue;
           				} else {
           					// Escaped quote, copy both quotes
           					finalContent +=c;
           					// Advances i past the second quote so it is not read again as a token
           					// boundary; for "x""y" the output is " x""y".
           					c = content.charAt(++i);
           					finalContent +=c;
           					continue;
           				}
           			} else {
           				// Last character closes the token
           				insideToken = false;
           				finalContent +=c;
           				continue;
           			}
    			}	    		
    		} catch (Exception e) {
    			logger.error("Error parsing CSV", e);
    			finalContent = content; 
    		}
    		break;
    	} while(true);
    	
    	return finalContent;    	
    }
}
