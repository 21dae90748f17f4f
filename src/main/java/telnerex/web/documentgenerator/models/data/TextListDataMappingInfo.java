/*
 * Holds the mapping settings for a text list component: a flag for whether every placeholder must
 * appear in the text, and the placeholder names.
 */
package telnerex.web.documentgenerator.models.data;

import telnerex.web.documentgenerator.builders.BuilderType;

import java.util.ArrayList;
import java.util.List;

public final class TextListDataMappingInfo extends ComponentDataMappingInfo {

    private final boolean shouldAllPlaceholdersExistInText;
    private final List<String> placeholders;

    public TextListDataMappingInfo(boolean shouldAllPlaceholdersExistInText, List<String> placeholders) {
        super(BuilderType.TEXT_LIST_DATAMAPPING_INFO_BUILDER);
        this.shouldAllPlaceholdersExistInText = shouldAllPlaceholdersExistInText;
        // The argument's elements are copied into a new list, and a null argument leaves the list
        // empty, so the stored list is never null and is never the caller's list.
        this.placeholders = new ArrayList<>();
        if (placeholders != null) {
            this.placeholders.addAll(placeholders);
        }
    }

    public boolean getShouldAllPlaceholdersExistInText() {
        return shouldAllPlaceholdersExistInText;
    }

    public List<String> getPlaceholders() {
        // Each call builds a new list, so changes the caller makes to it never reach the stored
        // placeholders.
        List<String> placeholders = new ArrayList<>();
        if (this.placeholders != null) {
            placeholders.addAll(this.placeholders);
        }
        return placeholders;
    }

}
