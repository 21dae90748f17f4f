/*
 * Describes one fixed breadcrumb entry, built through a nested Builder. Its build() rejects a
 * blank target or label with IllegalArgumentException before the private constructor copies the
 * values. detailsLink and showArrow default to false when not set.
 */
package telnerex.web.model;

import com.google.common.base.Preconditions;

import telnerex.web.core.CVCoreUtil;

public class BrowseFixedBreadcrumbDef {
	String target;
	String label;
	boolean detailsLink;
	boolean showArrow;

	private BrowseFixedBreadcrumbDef(Builder builder) {
		target = builder.target;
		label = builder.label;
		detailsLink = builder.detailsLink;
		showArrow = builder.showArrow;
	}

	public static class Builder {
		private String target;
		private String label;
		private boolean detailsLink;
		private boolean showArrow;

		public Builder withTarget(String target) {
			this.target = target;
			return this;
		}

		public Builder withLabel(String label) {
			this.label = label;
			return this;
		}

		public Builder withDetailsLink(boolean detailsLink) {
			this.detailsLink = detailsLink;
			return this;
		}

		/**
		 * The four-argument helper in BrowseFixedBreadcrumbDefList forces this to false for the
		 * first crumb in its list.
		 */
		public Builder withArrow(boolean showArrow) {
			this.showArrow = showArrow;
			return this;
		}

		public BrowseFixedBreadcrumbDef build() {
			validate();
			return new BrowseFixedBreadcrumbDef(this);
		}

		private void validate() {
			Preconditions.checkArgument(!CVCoreUtil.isNullOrEmpty(target), "target may not be blank");
			Preconditions.checkArgument(!CVCoreUtil.isNullOrEmpty(label), "label may not be blank");
			Preconditions.checkNotNull(showArrow, "showArrow may not be null");
		}
	}
}
