/*
 * Pairs an id with a name lowercased then capitalized, e.g. "ENGLISH" becomes "English".
 */
package telnerex.web.ediscovery;

import org.apache.commons.lang3.StringUtils;

class OCRLanguageDetails {
    String name;
    int id;

    OCRLanguageDetails(String name, int id) {
        this.name = StringUtils.capitalize(StringUtils.lowerCase(name));
        this.id = id;
    }
}
