/*
 * A text field for a full file path. Each getText call trims, validates and normalizes the typed
 * text, writes the result back into the field and returns it, or returns null when the text is not
 * a valid full path. The separator picks Windows rules ('\' with an optional drive-letter check)
 * or Unix rules ('/'), and checkForDriveLetter decides whether Windows paths need a drive letter.
 */
package telnerex.cte.component;

import telnerex.cte.util.UTF8String;

import javax.swing.JTextField;

/**
 @param separator String "/" or "\\"
 */
public class CXTextField extends JTextField {
   private boolean checkForDriveLetter = true;

   private String string = UTF8String.emptyString;

   char delim = '\\';
   char otherDelim = '/';
   private String allowedUnixSpecialCharaters = "\\?*";
   private boolean isUnixPath;

   public CXTextField(String separator) {
      if(separator != null && !separator.equals(""))
      {
         setSeparator(separator);
      }
   }

   /**
    * A null result leaves the typed text in the field as it was.
    */
   public String getText() {
      sync();
      if ( string != null )
      {
         setText(string);
      }
      return string;
   }
   
   public void setSeparator(String separator)
   {
      if(separator == null || separator.equals(""))
         return;

      // Only the first character is used; any value other than '/' keeps '/' as the alternate
      // separator that gets converted into the main one.
      delim = separator.charAt(0);
      if (delim == '/') {
         otherDelim = '\\';
         isUnixPath = true;
      }
   }

   /**
    * Syncs string var to text of view instance Checks for slashes in and out
    * and replaces them when necesssary
    */
   private void sync() {
      this.string = super.getText().trim();
      int len = string.length();
      int quoteOff = 0;
      int drOff = 1;
      if(len == 0)
      {
         string = null;
         return;
      }
      // A leading quote shifts the expected drive letter to index 1 and its colon to index 2.
      if (string.charAt(0) == '"') {
         quoteOff++;
         drOff++;
      }

      if ( string.indexOf(delim) < 0 )
      {
         // Without a separator, only a bare drive is accepted: C becomes C:\ and C: becomes C:\.
         if (delim == '\\' && Character.isLetter(string.charAt(quoteOff)) && checkForDriveLetter) 
         {
            if (len == 1) {
               string += ":" + delim;
            } else if (len == 2 && string.endsWith(":")) {
               string += delim;
            } else {
               string = null;
            }
         } else {
            //Non full path
            string = null;
         }
         return;
      }

      boolean dr = string.indexOf(":"+delim) == drOff &&
                   Character.isLetter(string.charAt(quoteOff));
    
      if ( delim == '\\' )
      {
         // Full path check
         if(dr)
         {
            if(!checkForDriveLetter)
            {
               string = null;
               return;
            }
         }
         else if(checkForDriveLetter)
         {
            string = null;
            return;
         }
      } else {
         //Non windows unix file path.
         if ( !string.startsWith("/"))
         {
            // Invalid 
            string = null;
            return;
         }
      }
   
      StringBuffer sb = new StringBuffer();

      char lastCh = 'a'; // a is junk
      // Collapse repeated separators
      for (int i = 0; i < len; i++) {
         char ch = string.charAt(i);
         if ((ch == delim) || (ch == otherDelim)) {
            if (isUnixPath && (ch == otherDelim) && (i + 1 < len) && (allowedUnixSpecialCharaters.indexOf(string.charAt(i+1)) != -1)) {
               sb.append(otherDelim);
            } else if (lastCh != delim) {
               lastCh = delim;
               sb.append(delim);
            }
         } else {
            lastCh = 'a';
            sb.append(ch);
         }
      }
       
      int sblen = sb.length();
      // get last char
      char endCh = sb.charAt(sblen-1); 
      // A trailing separator is dropped unless the Windows result is a three-character drive root
      // such as C:\.
      if ((endCh == delim) && !( (delim == '\\') && (sblen == 3) )) // Don't strip if last char is on a root of drive.
      {
         sb.deleteCharAt(sblen-1);
      }
      
      this.string = sb.toString();
    
   }
   
   public void setCheckForDriveLetter(boolean checkForDriveLetter)
   {
      this.checkForDriveLetter = checkForDriveLetter;
   }
   
   public boolean getCheckForDriveLetter()
   {
      return this.checkForDriveLetter;
   }
}
