/*
 * Mutable pair of a language string and an integer code, built only through a package-private
 * constructor.
 */
package telnerex.cte.util;

public class LangString {
    private String languageString;
    private int code;

    LangString(String languageString,int code){
        this.languageString=languageString;
        this.code=code;
    }

    public String getLanguageString() {
        return languageString;
    }

    public void setLanguageString(String languageString) {
        this.languageString = languageString;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
