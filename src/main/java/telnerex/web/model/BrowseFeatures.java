/*
 * Holds the browse feature flags a handler decides, as nullable Booleans where null means not yet
 * set. Handlers fill the flags through setters and call validate() to make sure none was left
 * null. The object then goes out as JSON through toJson, or through toEscapedJson for embedding in
 * a script string. validate and getDebugReport both walk the declared fields by reflection, so a
 * new flag field is checked and reported without further code.
 */
package telnerex.web.model;

import telnerex.web.core.net.CVGson;

import java.lang.reflect.Field;

import org.apache.commons.lang3.StringEscapeUtils;

public class BrowseFeatures implements Jsonizable {
	
   
	/**
	 * Every flag is a Boolean wrapper so that unset (null) can be told apart from false;
	 * validate() treats null as an error.
	 */
	Boolean restoreAvailable;
	Boolean downloadAvailable;
	Boolean largeRecallAvailable;
	Boolean previewAvailable;
	Boolean uploadAvailable;
	Boolean shareAvailable;
	Boolean publicShareAvailable;
	Boolean iconViewAvailable;
	Boolean summaryAvailable;
	Boolean reviewSelectionsAvailable;
	Boolean endUserEraseAvailable;
	Boolean webPrintAvailable;
	Boolean editAvailable;
	Boolean liveBrowseAvailable;
	Boolean pieChartAvailable;
	Boolean eraseAllAvailable;
	Boolean dataPaneAvailable;
	Boolean editDataPaneAvailable;
	Boolean taggingAvailable;
	Boolean customPropertiesAvailable;
	Boolean commentsAvailable;
	Boolean copyLinkAvailable;
	Boolean sharesAvailable;
	Boolean machineLiveBrowse;
	Boolean aclBrowseSupported;
	Boolean customPropertiesAssocAvailable;
	Boolean mappedUserSet;
	Boolean limitSearchToFolderOptionAvailable;
	Boolean timeRangeMenuAvailable;

	public Boolean getTimeRangeMenuAvailable() {
		return timeRangeMenuAvailable;
	}


	public void setTimeRangeMenuAvailable(Boolean timeRangeMenuAvailable) {
		this.timeRangeMenuAvailable = timeRangeMenuAvailable;
	}


	/**
	 * Serializes every flag through the Gson that CVGson builds; call validate() first when all
	 * flags must be present.
	 */
	@Override
	public String toJson() {
		return CVGson.buildGson().toJson(this);
	}
	
	/**
	 * Escapes the JSON for a JavaScript string literal, so a double quote in the output becomes \"
	 * and the result can sit inside quotes in page script.
	 */
	public String toEscapedJson() {
		return StringEscapeUtils.escapeEcmaScript(toJson());
	}

	/**
	 * Builds a one-line name=value list of every declared field, such as "BrowseFeatures:
	 * restoreAvailable=true, downloadAvailable=null". Java does not guarantee the order that
	 * getDeclaredFields returns. On a reflection error it returns the text built so far plus the
	 * exception text instead of throwing.
	 */
	public String getDebugReport() {
		StringBuilder r = new StringBuilder("BrowseFeatures: ");
		boolean first = true;
		try {
			for (Field field : getClass().getDeclaredFields()) {
				if (!first) {
					r.append(", ");
				}
				first = false;
				// No setAccessible call is needed, because BrowseFeatures code is reading its own
				// package-visible fields.
				Object value = field.get(this);
				r.append(field.getName()).append('=').append(value);
			}
			return r.toString();
		}
		catch (Exception e) {
			return r.toString() + " [reflection failed: " + e + "]";
		}
	}
	
	/**
	 * Makes sure the handler decided every feature. The first Boolean field still null makes
	 * ensureNotNull throw a RuntimeException naming it, e.g. "BrowseFeature field not explicitly
	 * set by handler: pieChartAvailable".
	 */
	public void validate() {
        // ensure that all values are explicitly set.
        try {
            for (Field f : getClass().getDeclaredFields()) {
            	Object value = f.get(this);
            	// Only Boolean-typed fields are checked; a field of any other type is skipped.
            	if (f.getType().equals(Boolean.class)) {
            		ensureNotNull((Boolean) value, f.getName());
            	}
            }
        } catch (SecurityException | IllegalArgumentException | IllegalAccessException e) {
        	// Reflection errors are only printed, so validate returns normally without checking
        	// the remaining fields. The RuntimeException from ensureNotNull is not caught here and
        	// reaches the caller.
        	e.printStackTrace();
        }

	}
	
	private void ensureNotNull(Boolean value, String fieldName) {
		if (value == null)
			throw new RuntimeException("BrowseFeature field not explicitly set by handler: " + fieldName);
	}

	/* Getters and Setters */

	public Boolean isUploadAvailable() {
		return uploadAvailable;
	}

	public void setUploadAvailable(Boolean uploadAvailable) {
		this.uploadAvailable = uploadAvailable;
	}	
	
	public Boolean isRestoreAvailable() {
		return restoreAvailable;
	}

	public void setRestoreAvailable(Boolean restoreAvailable) {
		this.restoreAvailable = restoreAvailable;
	}	
	
	public Boolean isPreviewAvailable() {
		return previewAvailable;
	}

	public void setPreviewAvailable(Boolean previewAvailable) {
		this.previewAvailable = previewAvailable;
	}

	public void setLiveBrowseAvailable(Boolean liveBrowseAvailable) {
		this.liveBrowseAvailable = liveBrowseAvailable;
	}


	/**
	 * Returns a primitive, so the Boolean is unboxed and an unset flag throws
	 * NullPointerException; call it only after the flag is set. The same holds for
	 * isLargeRecallAvailable and isLiveBrowseAvailable.
	 */
	public boolean isDownloadAvailable() {
		return downloadAvailable;
	}

	public boolean isLargeRecallAvailable() {
		return largeRecallAvailable;
	}
	
	public boolean isLiveBrowseAvailable() {
		return liveBrowseAvailable;
	}

	public void setDownloadAvailable(Boolean downloadAvailable) {
		this.downloadAvailable = downloadAvailable;
	}

	public void setLargeRecallAvailable(Boolean largeRecallAvailable) {
		this.largeRecallAvailable = largeRecallAvailable;
	}
	
	public Boolean isShareAvailable() {
		return shareAvailable;
	}

	public void setShareAvailable(Boolean shareAvailable) {
		this.shareAvailable = shareAvailable;
	}	
	
	public Boolean isPublicShareAvailable() {
		return publicShareAvailable;
	}

	public void setPublicShareAvailable(Boolean publicShareAvailable) {
		this.publicShareAvailable = publicShareAvailable;
	}
	
	public Boolean isIconViewAvailable() {
		return iconViewAvailable;
	}

	public void setIconViewAvailable(Boolean iconViewAvailable) {
		this.iconViewAvailable = iconViewAvailable;
	}	
	
	public Boolean isSummaryAvailable() {
		return summaryAvailable;
	}
	
	public void setSummaryAvailable(Boolean summaryAvailable) {
		this.summaryAvailable = summaryAvailable;
	}

	public Boolean isReviewSelectionsAvailable() {
		return reviewSelectionsAvailable;
	}


	public void setReviewSelectionsAvailable(Boolean reviewSelectionsAvailable) {
		this.reviewSelectionsAvailable = reviewSelectionsAvailable;
	}


	public Boolean isEndUserEraseAvailable() {
		return endUserEraseAvailable;
	}


	public void setEndUserEraseAvailable(Boolean endUserEraseAvailable) {
		this.endUserEraseAvailable = endUserEraseAvailable;
	}


	public Boolean isWebPrintAvailable() {
		return webPrintAvailable;
	}


	public void setWebPrintAvailable(Boolean webPrintAvailable) {
		this.webPrintAvailable = webPrintAvailable;
	}


	public Boolean isEditAvailable() {
		return editAvailable;
	}


	public void setEditAvailable(Boolean editAvailable) {
		this.editAvailable = editAvailable;
	}

	/**
	 * Takes a primitive, so this setter can never put the flag back to null. The same applies to
	 * setEraseAllAvailable, setMachineBrowseAvailable and setAclBrowseSupported.
	 */
	public void setPieChartAvailable(boolean pieChartAvailable) {
		this.pieChartAvailable = pieChartAvailable;
	}

	public Boolean isPieChartAvailable() {
		return this.pieChartAvailable;
	}

	public void setEraseAllAvailable(boolean eraseAllAvailable) {
		this.eraseAllAvailable = eraseAllAvailable;
	}

	public Boolean isEraseAllAvailable() {
		return this.eraseAllAvailable;
	}


	public Boolean isDataPaneAvailable() {
		return this.dataPaneAvailable;
	}


	public void setDataPaneAvailable(Boolean dataPaneAvailable) {
		this.dataPaneAvailable = dataPaneAvailable;
	}


	public Boolean isEditDataPaneAvailable() {
		return editDataPaneAvailable;
	}


	public void setEditDataPaneAvailable(Boolean editDataPaneAvailable) {
		this.editDataPaneAvailable = editDataPaneAvailable;
	}


	public Boolean isTaggingAvailable() {
		return this.taggingAvailable;
	}


	public void setTaggingAvailable(Boolean taggingAvailable) {
		this.taggingAvailable = taggingAvailable;
	}


	public Boolean isCustomPropertiesAvailable() {
		return this.customPropertiesAvailable;
	}


	public void setCustomPropertiesAvailable(Boolean customPropertiesAvailable) {
		this.customPropertiesAvailable = customPropertiesAvailable;
	}


	public Boolean isCommentsAvailable() {
		return commentsAvailable;
	}


	public void setCommentsAvailable(Boolean commentsAvailable) {
		this.commentsAvailable = commentsAvailable;
	}	
	
	/**
	 * Unlike the other getters, this turns an unset flag into false and stores it. After one call,
	 * validate() no longer reports sharesAvailable and the JSON carries false.
	 */
	public Boolean isSharesAvailable() {
		if (sharesAvailable == null)
			sharesAvailable = false;
		return this.sharesAvailable;
	}


	public void setSharesAvailable(Boolean sharesAvailable) {
		this.sharesAvailable = sharesAvailable;
	}


	/**
	 * Writes the machineLiveBrowse field, so that is the name validate() and getDebugReport show
	 * for this flag.
	 */
	public void setMachineBrowseAvailable(boolean machineBrowseAvailable) {
		this.machineLiveBrowse = machineBrowseAvailable;
		
	}


	public Boolean isMachineBrowseAvailable() {
		return machineLiveBrowse;
	}


	public void setAclBrowseSupported(boolean aclBrowseSupported) {
		this.aclBrowseSupported = aclBrowseSupported;
		
	}


	public Boolean isAclBrowseSupported() {
		return aclBrowseSupported;
	}


	public Boolean getIsCustomPropertiesAssocAvailable() {
		return customPropertiesAssocAvailable;
	}


	/**
	 * Stores into customPropertiesAssocAvailable; the "Is" in the accessor names is not part of
	 * the field name.
	 */
	public void setIsCustomPropertiesAssocAvailable(Boolean isCustomPropertiesAssocAvailable) {
		this.customPropertiesAssocAvailable = isCustomPropertiesAssocAvailable;
	}


	public Boolean isMappedUserSet() {
		return mappedUserSet;
	}


	/**
	 * Sets mappedUserSet, the name that validation errors report for this flag.
	 */
	public void setMappedUser(Boolean mappedUserSet) {
		this.mappedUserSet = mappedUserSet;
	}


	public Boolean getCopyLinkAvailable() {
		return copyLinkAvailable;
	}


	public void setCopyLinkAvailable(Boolean copyLinkAvailable) {
		this.copyLinkAvailable = copyLinkAvailable;
	}


	public Boolean isLimitSearchToFolderOptionAvailable() {
		return limitSearchToFolderOptionAvailable;
	}


	public void setLimitSearchToFolderOptionAvailable(Boolean limitSearchToFolderOptionAvailable) {
		this.limitSearchToFolderOptionAvailable = limitSearchToFolderOptionAvailable;
	}

}
