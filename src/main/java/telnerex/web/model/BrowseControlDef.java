/*
 * Describes one browse-page control as plain fields built through a nested Builder. Callers chain
 * the with* setters, then call build(), which validates before the private constructor copies the
 * builder's values. Every built instance therefore has a non-blank id, label and target. There are
 * no getters; the package-visible fields are read by serializing the object, for example inside
 * BrowseControlDefList.
 */
package telnerex.web.model;

import com.google.common.base.Preconditions;

import telnerex.web.core.CVCoreUtil;

public class BrowseControlDef {
	String id;
	String target;
	String title;
	String label;
	String classes;
	String spriteClasses;
	boolean disabled;
	boolean fixedButton;
	boolean isCreateFolder;
	boolean isReviewSelections;
	boolean isSelections;
	boolean isCustom;
	boolean isCreateFolderNotSync;

	/**
	 * Copies the builder's values. Only build() calls this, so validation always runs first.
	 */
	private BrowseControlDef(Builder builder) {
		id = builder.id;
		target = builder.target;
		title = builder.title;
		label = builder.label;
		disabled = builder.disabled;
		fixedButton = builder.fixedButton;
		classes = builder.classes;
		spriteClasses = builder.spriteClasses;
		isReviewSelections = builder.isReviewSelections;
		isSelections = builder.isSelections;
	}

	/**
	 * Each with* call overwrites any earlier value and returns the same builder, so calls chain in
	 * any order before build().
	 */
	public static class Builder {
		private String id;
		private String target;
		private String title;
		private String label;
		private boolean disabled;
		private boolean fixedButton;
		private boolean isReviewSelections;
		private boolean isSelections;
		private String classes;
		private String spriteClasses;

		public Builder withId(String id) {
			this.id = id;
			return this;
		}

		public Builder withTarget(String target) {
			this.target = target;
			return this;
		}

		public Builder withTitle(String title) {
			this.title = title;
			return this;
		}

		public Builder withLabel(String label) {
			this.label = label;
			return this;
		}

		public Builder withDisabled(boolean disabled) {
			this.disabled = disabled;
			return this;
		}

		public Builder withFixedButton(boolean fixedButton) {
			this.fixedButton = fixedButton;
			return this;
		}

		public Builder withIsReviewSelections(boolean isReviewSelections) {
			this.isReviewSelections = isReviewSelections;
			return this;
		}

		public Builder withIsSelections(boolean isSelections) {
			this.isSelections = isSelections;
			return this;
		}

		public Builder withClasses(String classes) {
			this.classes = classes;
			return this;
		}

		public Builder withSpriteClasses(String spriteClasses) {
			this.spriteClasses = spriteClasses;
			return this;
		}

		/**
		 * Throws IllegalArgumentException from validate() when a required value is blank.
		 * Otherwise it returns a new instance each time, so one builder can produce several.
		 */
		public BrowseControlDef build() {
			validate();
			return new BrowseControlDef(this);
		}

		/**
		 * Only id, label and target are required. Title and classes may stay null, and the boolean
		 * flags default to false.
		 */
		private void validate() {
			Preconditions.checkArgument(!CVCoreUtil.isNullOrEmpty(id), "id may not be blank");
			Preconditions.checkArgument(!CVCoreUtil.isNullOrEmpty(label), "label may not be blank");
			Preconditions.checkArgument(!CVCoreUtil.isNullOrEmpty(target), "target may not be blank");
		}
	}
}
