/*
 * Turns the trimmed text of a name field into a StringPath for a chosen separator. When patterns
 * are accepted, getPath first checks for a separator-free pattern. Otherwise it validates the text
 * through a throwaway CXTextField and builds the path from the text that helper field reports
 * back. If that fails, it shows errorString, refocuses the field and returns null. The separator,
 * order and drive-letter flag are shared by validation and path building, so they should be set
 * before getPath is called.
 */
package telnerex.cte.component;

import telnerex.cte.CteStringBank;
import telnerex.cte.util.StringPath;

/**
 * Class has a textfield to let the user enter an File System path.
 * It generates a path fixing the forward slashes and backward slashes
 * in the appropriate locations. Clients can ask the field to return
 * a StringPath object containing this path.
 */
public class FSTextField extends NameTextField {
    private static final String prefix = "cte.component.FSTextField";
    private boolean checkForDriveLetter = true;

    /**
     * Default separator; both constructors overwrite it, and isPattern, validatePath and
     * newStringPath all use it.
     */
    String separator = "\\";
    /**
     * Passed unchanged to every StringPath built here; getTextField uses 1 with "\\" and 0 with
     * "/".
     */
    int order = 0;
    boolean acceptPattern = false;

    /**
     * Shown by getPath when validation fails; setErrorString replaces it.
     */
    String errorString = CteStringBank.Invalid_path.getI18n();

    public void setErrorString( String s) {
        errorString = s;
    }

    /**
     * Creates a path text field.
     *
     * @param separator Path separator used by the field
     * @param order Method for creating a StringPath object
     */
    public FSTextField( String separator, int order) {
        super();

        this.separator = separator;
        this.order = order;        
    }

    public FSTextField() {
        this( "\\", 0);
    }

    public String getSeparator() {
        return separator;
   }

    /**
     * Returns a StringPath containing the fixed and verified
     * file/directory path. If the user has entered an invalid path,
     * an error message is shown and null is returned.
     *
     * @return StringPath object created with the path entered, may
     * be null if the path entered is invalid
     */
    public StringPath getPath() {
        String path = getText();
        path = path.trim();
        
        // The pattern test runs before validation, so a separator-free entry such as "*.txt" is
        // returned as a pattern path without passing through the helper field.
        if(acceptPattern && isPattern(path)) {
            return StringPath.getPatternStringPath( path);
        }

        if(validatePath(path, separator)) {
            return newStringPath( path);
        }

        UtilitiesshowErrorMessage();
        requestFocus();
        return null;
    }

    public StringPath getPath(boolean replaceWithStar) {
        if(replaceWithStar) {
            String p = getText().trim();

            // The wildcard text is passed as both arguments, and such text never reaches the
            // pattern or validation checks of getPath.
            if(hasWildCard(p)) {
                return StringPath.getWildCardStringPath( p, p);
            }
        }

        return getPath();
    }

    boolean hasWildCard(String p) {
        return StringPath.hasWildCard( p);
    }

    boolean isPattern(String p) {
        if(p.length() == 0) {
            return false;
        }

        // With separator "\\", "C:\\tmp" contains a separator and is not a pattern, while "*.log"
        // is one.
        if(p.indexOf( separator) >= 0) {
            return false;
        }

        return true;
    }

    public void setAcceptW(boolean b) {
        this.acceptPattern = b;
    }

    StringPath newStringPath( String path) {
        // The helper field gets the same separator and drive-letter flag as in validatePath, so a
        // path that passed validation is rewritten by the same rules.
        CXTextField field = new CXTextField( separator);

        field.setCheckForDriveLetter( getCheckForDriveLetter());        
                
        field.setText( path);
        String fixedPath = field.getText();
        return new StringPath( fixedPath, separator, order, true);
    }

    void UtilitiesshowErrorMessage() {
        Utilities.showErrorMessage( errorString);
  
    }

    /**
     * Method to check if the given path is valid, a NULL or an Empty
     * string is considered invalid. No error type information is returned.
     * @param path  Path to be checked
     * @param separator Path separator used for the check
     * 
     * @return boolean true if path is valid or false if it is not
     *
     */

    public boolean validatePath( String path, String separator ) {
        if(path == null) {
            return false;
        }

        if(path.trim().length() == 0) {
            return false;
        }

        CXTextField field = new CXTextField( separator);
        field.setCheckForDriveLetter( getCheckForDriveLetter());        
        field.setText(path );

        // Beyond null or blank input, a null text from the helper field is the only rejection this
        // method checks for.
        if(field.getText() == null) {
            return false;
        }

        return true;
    }

    /**
     * Windows fields use a backslash with order 1; all others use a forward slash with order 0.
     */
    public static FSTextField getTextField(boolean isWindows){
    	if(isWindows){
    		return new FSTextField("\\",1);
    	}else{
    		return new FSTextField("/",0);
    	}
    }
    
	/**
	 * @param checkForDriveLetter The checkForDriveLetter to set.
	 */
	public void setCheckForDriveLetter( boolean checkForDriveLetter )
	{
        this.checkForDriveLetter = checkForDriveLetter;
	}
	/**
	 * @return Returns the checkForDriveLetter.
	 */
	public boolean getCheckForDriveLetter()
	{
		return checkForDriveLetter;
	}
}
