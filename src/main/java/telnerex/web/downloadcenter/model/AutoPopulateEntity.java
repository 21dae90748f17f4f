/*
 * Mutable holder for one chosen value in each of seven download-centre lookup dimensions:
 * category, sub-category, platform, download type, product version, recut number and vendor. Every
 * field starts null and stays null until its setter is called, so readers must expect any subset
 * to be filled.
 */
package telnerex.web.downloadcenter.model;

import telnerex.msgs.web.App.DCLookupEntity;
import telnerex.msgs.web.App.DCPlatform;
import telnerex.msgs.web.App.DCSubCategory;

public class AutoPopulateEntity {
	
	private DCLookupEntity category;
	private DCSubCategory subCategory;
	private DCPlatform   platform;
	/**
	 * The five DCLookupEntity fields share one type, so the compiler cannot catch a value passed
	 * to the wrong one of their setters; only sub-category and platform have types of their own.
	 */
	private DCLookupEntity downloadType;
	private DCLookupEntity productVersion;
	private DCLookupEntity recutNumber;
	private DCLookupEntity vendor;
	
	
	public DCLookupEntity getCategory() {
		return category;
	}
	public void setCategory(DCLookupEntity category) {
		this.category = category;
	}
	public DCSubCategory getSubCategory() {
		return subCategory;
	}
	public void setSubCategory(DCSubCategory subCategory) {
		this.subCategory = subCategory;
	}
	public DCPlatform getPlatform() {
		return platform;
	}
	public void setPlatform(DCPlatform platform) {
		this.platform = platform;
	}
	public DCLookupEntity getDownloadType() {
		return downloadType;
	}
	public void setDownloadType(DCLookupEntity downloadType) {
		this.downloadType = downloadType;
	}
	public DCLookupEntity getProductVersion() {
		return productVersion;
	}
	public void setProductVersion(DCLookupEntity productVersion) {
		this.productVersion = productVersion;
	}
	public DCLookupEntity getRecutNumber() {
		return recutNumber;
	}
	public void setRecutNumber(DCLookupEntity recutNumber) {
		this.recutNumber = recutNumber;
	}
	public DCLookupEntity getVendor() {
		return vendor;
	}
	public void setVendor(DCLookupEntity vendor) {
		this.vendor = vendor;
	}

	
}
