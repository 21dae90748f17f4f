/*
 * Extends the shared link model with a round-trip text form, a URL that carries credentials, and a
 * short label. getObjectFromString reads the fields in the same order getStringToSaveInFile writes
 * them: subsystem, message, text, target and URL, split by the inherited separator.
 */
package telnerex.jobmanager;

import telnerex.components.SortableValue;
import telnerex.oem.TelnerexResourceContainer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.StringTokenizer;

public class LinkModel extends telnerex.cte.component.table.link.LinkModel implements SortableValue
{
    public LinkModel( int subSysNum, int msgNum, String text, String target, URL url )
    {
        super( subSysNum, msgNum, text, target, url );
    }

    public LinkModel()
    {
    }

    public Object getObjectFromString( String text )
    {
        // Tokens that are absent default to 0 for the numbers and to an empty string for text and
        // target; a non-numeric number token makes Integer.parseInt throw NumberFormatException.
        StringTokenizer stringTokenizer = new StringTokenizer( text, separator );
        int subSysNum= stringTokenizer.hasMoreTokens() ? Integer.parseInt(stringTokenizer.nextToken()) : 0;
        int msgNum = stringTokenizer.hasMoreTokens() ? Integer.parseInt(stringTokenizer.nextToken()) : 0;
        String text1 = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : ""; 
        String target = stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : "";
        URL url = null;
        // If building the URL throws MalformedURLException, the exception is swallowed and the
        // link is built with a null URL.
        try {
            url = stringTokenizer.hasMoreTokens() ? new URL( stringTokenizer.nextToken() ) : new URL( "" );
        } catch( MalformedURLException ex ) { /* ignore */ }       
                
        return new LinkModel( subSysNum, msgNum, text1, target, url );
    }

    public String getStringToSaveInFile()
    {
        return ((subSysNum + separator + msgNum + separator + text + separator +
               target + separator + url.toString()));
    }

    public URL getURL()
    {
        // Appends the getEncodedMACredentials string on each call without changing the stored URL.
        // A null URL stays null, and a malformed result falls back to the stored URL.
        URL url = super.getURL();
        
        try {
            if (url != null) {            	
            	url =new URL(url.toString() + TelnerexResourceContainer.getEncodedMACredentials());
            }
        } catch (MalformedURLException e) {
        }
        return url;
    }
    
    public String toString()
    {
        // Subsystem 3 with message 12 shows as [3:12]; when both are zero or less, a single space
        // is shown.
        if ( (subSysNum > 0) || (msgNum > 0) ) {
            return ("[" + subSysNum + ":" + msgNum + "]");
        }
        else {
            return " ";
        }
        
    }
}
