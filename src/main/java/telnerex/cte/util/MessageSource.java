/*
 * Declares getI18NName, which returns a String for an attribute name.
 */
package telnerex.cte.util;

public interface MessageSource {
     public String getI18NName(String attribName);
}
