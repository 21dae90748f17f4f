/*
 * Wraps each protocol ReviewSetOptions value with a localized display label and a visibility flag.
 * UI lists can then offer only the visible choices, and a message value can be mapped back to its
 * wrapper.
 */
package telnerex.features.complience;

import telnerex.msgs.DM2ContentIndexing.ReviewSetOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection of ReviewSetOptions enums
 *
 */
public enum ReviewSetOptionsEnum {
	/**
	 * The label argument is evaluated once, when the enum class initializes, so displayText keeps
	 * the string getI18n returned at that moment.
	 */
	None( ReviewSetOptions.None,  ComplienceStringBank.None.getI18n(), false),
	
	RetainFailedItemsOnly(ReviewSetOptions.RetainFailedItemsOnly, ComplienceStringBank.Retain_Failed_Items_Only.getI18n(), true),
	RetainReviewSet(ReviewSetOptions.RetainReviewSet, ComplienceStringBank.Retain_Review_Set.getI18n(), true),
	DeleteReviewSet(ReviewSetOptions.DeleteReviewSet, ComplienceStringBank.Delete_Review_Set.getI18n(), false);
	
	private final ReviewSetOptions revSetOption;
	private final String displayText;
	private final boolean isVisible;
	
	ReviewSetOptionsEnum(final ReviewSetOptions revSetOption, final String displayText,final boolean isVisible) {
		this.revSetOption = revSetOption;
		this.displayText = displayText;
		this.isVisible = isVisible;
	}

	public ReviewSetOptions getRevSetOption() {
		return revSetOption;
	}

	public String getDisplayText() {
		return displayText;
	}

	public boolean isVisible() {
		return isVisible;
	}
	
	/**
	 * Walks values() in declaration order and keeps the constants flagged visible. With the
	 * current flags that yields RetainFailedItemsOnly, then RetainReviewSet.
	 */
	public static List<ReviewSetOptionsEnum> getVisibleReviewSetOptions()
	{
		List<ReviewSetOptionsEnum> list = new ArrayList<ReviewSetOptionsEnum>();
		for(ReviewSetOptionsEnum rsoe: values()) {
			if(rsoe.isVisible()) {
				list.add(rsoe);
			}
		}
		return list;
	}
	
	/**
	 * Matches by the ordinal of the wrapped message value rather than by reference. A value that
	 * no constant wraps yields RetainFailedItemsOnly, and a null argument throws
	 * NullPointerException at ordinal().
	 */
	public static ReviewSetOptionsEnum getReviewSetOptionsEnum(ReviewSetOptions revSet) {
		for(ReviewSetOptionsEnum rsoe: values()) {
			if(rsoe.getRevSetOption().ordinal() == revSet.ordinal()) {
				return rsoe;
			}
		}
		return RetainFailedItemsOnly;
	}
	
	/**
	 * Returns the localized label, so any component that renders the constant through toString
	 * shows that text.
	 */
	@Override
	public String toString() {
		return getDisplayText();
	}
}
