/*
 * Holds change rate, growth rate, compression and dedup ratio as doubles, with a no-argument
 * constructor, an all-argument constructor, and getters and setters. The no-argument form leaves
 * every value at 0.0, and no setter checks the range of what it stores.
 */
package telnerex.web.cloudservices.edc.entity;

public class SDTDataChangeInfo {

	private double changerate;
	private double growthrate;
	private double compression;
	private double dedupratio;

	// empty constructor
	public SDTDataChangeInfo() {
	}
	// All Arg Constructor
	public SDTDataChangeInfo(double changerate, double growthrate, double compression, double dedupratio) {
		// Arguments are stored in declared order, so swapping changerate and growthrate at a call
		// site still compiles.
		this.changerate = changerate;
		this.growthrate = growthrate;
		this.compression = compression;
		this.dedupratio = dedupratio;
	}
	/**
	 * @return the changerate
	 */
	public double getChangerate() {
		return changerate;
	}
	/**
	 * @param changerate the changerate to set
	 */
	public void setChangerate(double changerate) {
		this.changerate = changerate;
	}
	/**
	 * @return the growthrate
	 */
	public double getGrowthrate() {
		return growthrate;
	}
	/**
	 * @param growthrate the growthrate to set
	 */
	public void setGrowthrate(double growthrate) {
		this.growthrate = growthrate;
	}
	/**
	 * @return the compression
	 */
	public double getCompression() {
		return compression;
	}
	/**
	 * @param compression the compression to set
	 */
	public void setCompression(double compression) {
		this.compression = compression;
	}
	/**
	 * @return the dedupratio
	 */
	public double getDedupratio() {
		return dedupratio;
	}
	/**
	 * @param dedupratio the dedupratio to set
	 */
	public void setDedupratio(double dedupratio) {
		this.dedupratio = dedupratio;
	}
}
