package telnerex.features.contentIndexing;

/**
 * Plain holder for content-indexing settings. Two instances count as equal when their compared
 * fields match, not when they are the same object.
 */
public class SolrConfigParams {
	
	int ramBufferSize;
	int mergefactor;
	boolean htmlPreview;
	boolean extractBody;
	
	/**
	 * Kept as a long, unlike the int size limits, and compared by value in equals.
	 */
	long stellentTimeout;
	int unzipSizeLimit;
	int zippedSizeLimit;
	int singleStreamSizeLimit;
	boolean ifImgPreivewForPPT;
	boolean ifGenerateThumbNailImage;
	
	/**
	 * @return the ramBufferSize
	 */
	public int getRamBufferSize() {
		return ramBufferSize;
	}
	/**
	 * @param ramBufferSize the ramBufferSize to set
	 */
	public void setRamBufferSize(int ramBufferSize) {
		this.ramBufferSize = ramBufferSize;
	}
	/**
	 * @return the mergefactor
	 */
	public int getMergefactor() {
		return mergefactor;
	}
	/**
	 * @param mergefactor the mergefactor to set
	 */
	public void setMergefactor(int mergefactor) {
		this.mergefactor = mergefactor;
	}
	/**
	 * @return the htmlPreview
	 */
	public boolean isHtmlPreview() {
		return htmlPreview;
	}
	/**
	 * @param htmlPreview the htmlPreview to set
	 */
	public void setHtmlPreview(boolean htmlPreview) {
		this.htmlPreview = htmlPreview;
	}
	/**
	 * @return the extractBody
	 */
	public boolean isExtractBody() {
		return extractBody;
	}
	/**
	 * @param extractBody the extractBody to set
	 */
	public void setExtractBody(boolean extractBody) {
		this.extractBody = extractBody;
	}
	/**
	 * @return the stellentTimeout
	 */
	public long getStellentTimeout() {
		return stellentTimeout;
	}
	/**
	 * @param stellentTimeout the stellentTimeout to set
	 */
	public void setStellentTimeout(long stellentTimeout) {
		this.stellentTimeout = stellentTimeout;
	}
	/**
	 * @return the unzipSizeLimit
	 */
	public int getUnzipSizeLimit() {
		return unzipSizeLimit;
	}
	/**
	 * @param unzipSizeLimit the unzipSizeLimit to set
	 */
	public void setUnzipSizeLimit(int unzipSizeLimit) {
		this.unzipSizeLimit = unzipSizeLimit;
	}
	/**
	 * @return the zippedSizeLimit
	 */
	public int getZippedSizeLimit() {
		return zippedSizeLimit;
	}
	/**
	 * @param zippedSizeLimit the zippedSizeLimit to set
	 */
	public void setZippedSizeLimit(int zippedSizeLimit) {
		this.zippedSizeLimit = zippedSizeLimit;
	}
	/**
	 * @return the singleStreamSizeLimit
	 */
	public int getSingleStreamSizeLimit() {
		return singleStreamSizeLimit;
	}
	/**
	 * @param singleStreamSizeLimit the singleStreamSizeLimit to set
	 */
	public void setSingleStreamSizeLimit(int singleStreamSizeLimit) {
		this.singleStreamSizeLimit = singleStreamSizeLimit;
	}
	/**
	 * @return the ifImgPreivewForPPT
	 */
	public boolean isIfImgPreivewForPPT() {
		return ifImgPreivewForPPT;
	}
	/**
	 * @param ifImgPreivewForPPT the ifImgPreivewForPPT to set
	 */
	public void setIfImgPreivewForPPT(boolean ifImgPreivewForPPT) {
		this.ifImgPreivewForPPT = ifImgPreivewForPPT;
	}
	/**
	 * @return the ifGenerateThumbNailImage
	 */
	public boolean isIfGenerateThumbNailImage() {
		return ifGenerateThumbNailImage;
	}
	/**
	 * @param ifGenerateThumbNailImage the ifGenerateThumbNailImage to set
	 */
	public void setIfGenerateThumbNailImage(boolean ifGenerateThumbNailImage) {
		this.ifGenerateThumbNailImage = ifGenerateThumbNailImage;
	}
	
	/*
	 * (non-Javadoc)
	 * 
	 * To compare only the values alone. (without comparing the object reference)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	
	public boolean equals(Object obj) {
		// Stays false unless every compared field matches below.
		boolean isVal = false;
		
		// Same reference is equal at once, with no need to compare fields.
		if (this == obj) {
			return true;
		}
		
		// Null and objects of other types are never equal to this one; instanceof is false for
		// null.
		if (!(obj instanceof SolrConfigParams)) {
			return false;
		}
		
		SolrConfigParams solrConfigParams = (SolrConfigParams) obj;
		
		// Only these eight fields decide equality. htmlPreview and extractBody take no part, so
		// two objects differing only in those flags still count as equal.
		if (mergefactor == solrConfigParams.getMergefactor() && 
				ramBufferSize == solrConfigParams.getRamBufferSize() &&
				stellentTimeout == solrConfigParams.getStellentTimeout() &&
				unzipSizeLimit == solrConfigParams.getUnzipSizeLimit() &&
				zippedSizeLimit == solrConfigParams.getZippedSizeLimit() &&
				singleStreamSizeLimit == solrConfigParams.getSingleStreamSizeLimit() &&
				ifImgPreivewForPPT == solrConfigParams.isIfImgPreivewForPPT() &&
				ifGenerateThumbNailImage == solrConfigParams.isIfGenerateThumbNailImage())
			isVal = true;
		
		return isVal;
		
		
	}
	
	
	
	
}
