/*
 * Identifies a text list component by the name of the slide part it fills, tagged with the text
 * list identifier builder type.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

public final class TextListIdentifier extends ComponentIdentifier {

    private final String slidePartName;

    public TextListIdentifier(String slidePartName) {
        super(BuilderType.TEXT_LIST_IDENTIFIER_BUILDER);
        this.slidePartName = slidePartName;
    }

    public String getSlidePartName() {
        return slidePartName;
    }

}
