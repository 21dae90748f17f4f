/*
 * Holds fifteen commcell-wide SLA settings, each a nullable Integer, plus a list of name/value
 * metadata. Each setting has three methods: a no-arg getter that replaces null with a default and
 * stores it (30 for slaInterval, 0 for the rest), a getter(boolean) that returns the raw field
 * when passed false so callers can tell unset from zero, and a setter that returns this for
 * chaining. The copy constructor copies every value that is set but leaves metaInfo null.
 * getAllFields and the Fields constants give the same field-name strings in declaration order.
 */
package telnerex.msgs.web.App;

import telnerex.msgs.web.CvEntities.NameValue;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommcellLevelSLAResp implements Serializable
{
	/**
	 * Each constant's value matches its field name exactly, including the leading capital on the
	 * two names whose constants start with an underscore.
	 */
	public interface Fields {
		public static final String SLA_INTERVAL = "slaInterval";
		public static final String STRIKE_IGNORE_INTERVAL = "strikeIgnoreInterval";
		public static final String SLA_COUNT_SNAP_JOBS = "slaCountSnapJobs";
		public static final String SLA_COPY_REDUNDANCY = "slaCopyRedundancy";
		public static final String SLA_COPY_FALLEN_BEHIND_DAYS = "slaCopyFallenBehindDays";
		public static final String RPO_MINUTES = "rpoMinutes";
		public static final String RTO_MINUTES = "rtoMinutes";
		public static final String SLA_EXCLUDE_CMD_LINE = "slaExcludeCmdLine";
		public static final String SLA_GRACE_PERIOD_DAYS = "slaGracePeriodDays";
		public static final String SLA_MAX_OFFLINE_DAYS = "slaMaxOfflineDays";
		public static final String _SNAP_MET_SLAIF_BACKUP_COPY_DISABLED = "SnapMetSLAIfBackupCopyDisabled";
		public static final String _INCR_CLEAR_FULL_STRIKE = "IncrClearFullStrike";
		public static final String SLA_SKIP_WEEKEND = "slaSkipWeekend";
		public static final String SLA_COUNT_VSAAND_IDAS = "slaCountVSAAndIDAs";
		public static final String SLA_EXCLUDE_NO_SPSUBCLIENTS = "slaExcludeNoSPSubclients";
	}
	/**
	 * Every setting starts null, meaning not set; the plain getters turn null into a default on
	 * first read, so reading a value also changes the object's state.
	 */
	protected Integer slaInterval = null;
	protected Integer strikeIgnoreInterval = null;
	protected Integer slaCountSnapJobs = null;
	protected Integer slaCopyRedundancy = null;
	protected Integer slaCopyFallenBehindDays = null;
	protected Integer rpoMinutes = null;
	protected Integer rtoMinutes = null;
	protected Integer slaExcludeCmdLine = null;
	protected Integer slaGracePeriodDays = null;
	protected Integer slaMaxOfflineDays = null;
	protected Integer SnapMetSLAIfBackupCopyDisabled = null;
	protected Integer IncrClearFullStrike = null;
	protected Integer slaSkipWeekend = null;
	protected Integer slaCountVSAAndIDAs = null;
	protected Integer slaExcludeNoSPSubclients = null;
	/**
	 * Left uninitialized; it stays null until getMetaInfo() or an addMetaInfo call creates it.
	 */
	protected List<NameValue> metaInfo;
	public CommcellLevelSLAResp()
	{
	}
	/**
	 * A null source leaves every field null, just like the no-arg constructor. Each non-null
	 * Integer is copied, and null fields stay null rather than taking defaults, because the fields
	 * are read directly instead of through the defaulting getters. metaInfo is never copied, so
	 * the copy starts with no metadata even if the source had some.
	 */
	public CommcellLevelSLAResp( CommcellLevelSLAResp obj )
{
		 if (obj == null) {
			return;
		}
				if (obj.slaInterval != null) {
			this.slaInterval = new Integer(obj.slaInterval.intValue());
			}
				if (obj.strikeIgnoreInterval != null) {
			this.strikeIgnoreInterval = new Integer(obj.strikeIgnoreInterval.intValue());
			}
				if (obj.slaCountSnapJobs != null) {
			this.slaCountSnapJobs = new Integer(obj.slaCountSnapJobs.intValue());
			}
				if (obj.slaCopyRedundancy != null) {
			this.slaCopyRedundancy = new Integer(obj.slaCopyRedundancy.intValue());
			}
				if (obj.slaCopyFallenBehindDays != null) {
			this.slaCopyFallenBehindDays = new Integer(obj.slaCopyFallenBehindDays.intValue());
			}
				if (obj.rpoMinutes != null) {
			this.rpoMinutes = new Integer(obj.rpoMinutes.intValue());
			}
				if (obj.rtoMinutes != null) {
			this.rtoMinutes = new Integer(obj.rtoMinutes.intValue());
			}
				if (obj.slaExcludeCmdLine != null) {
			this.slaExcludeCmdLine = new Integer(obj.slaExcludeCmdLine.intValue());
			}
				if (obj.slaGracePeriodDays != null) {
			this.slaGracePeriodDays = new Integer(obj.slaGracePeriodDays.intValue());
			}
				if (obj.slaMaxOfflineDays != null) {
			this.slaMaxOfflineDays = new Integer(obj.slaMaxOfflineDays.intValue());
			}
				if (obj.SnapMetSLAIfBackupCopyDisabled != null) {
			this.SnapMetSLAIfBackupCopyDisabled = new Integer(obj.SnapMetSLAIfBackupCopyDisabled.intValue());
			}
				if (obj.IncrClearFullStrike != null) {
			this.IncrClearFullStrike = new Integer(obj.IncrClearFullStrike.intValue());
			}
				if (obj.slaSkipWeekend != null) {
			this.slaSkipWeekend = new Integer(obj.slaSkipWeekend.intValue());
			}
				if (obj.slaCountVSAAndIDAs != null) {
			this.slaCountVSAAndIDAs = new Integer(obj.slaCountVSAAndIDAs.intValue());
			}
				if (obj.slaExcludeNoSPSubclients != null) {
			this.slaExcludeNoSPSubclients = new Integer(obj.slaExcludeNoSPSubclients.intValue());
			}
	}
	
	/**
	 * Pass true to get the defaulted value, the same as getSlaInterval(); pass false to read the
	 * raw field with no side effect. On a fresh object false returns null and true returns 30, and
	 * after the true call the field holds 30, so false returns 30 from then on.
	 */
	public Integer getSlaInterval(boolean init)
	{
		return (init) ? getSlaInterval()  : slaInterval;
	}
	/**
	 * slaInterval is the only setting that defaults to 30; every other Integer setting here
	 * defaults to 0.
	 */
	public Integer getSlaInterval()
	{
			if(slaInterval == null){
			slaInterval = new Integer(30);
		}
		return slaInterval;
	}
	/**
	 * Stores the value as given, including null, which resets the field so the next plain get
	 * applies the default again. Returning this lets calls chain, e.g. new
	 * CommcellLevelSLAResp().setRpoMinutes(60).setRtoMinutes(120).
	 */
	public CommcellLevelSLAResp setSlaInterval(Integer slaInterval)
	{
		this.slaInterval = slaInterval;
		return this;
	}
	/**
	 * The boolean getter, defaulting getter and chaining setter repeat this way for each remaining
	 * setting; only the default value differs.
	 */
	public Integer getStrikeIgnoreInterval(boolean init)
	{
		return (init) ? getStrikeIgnoreInterval()  : strikeIgnoreInterval;
	}
	public Integer getStrikeIgnoreInterval()
	{
			if(strikeIgnoreInterval == null){
			strikeIgnoreInterval = 0;
		}
		return strikeIgnoreInterval;
	}
	public CommcellLevelSLAResp setStrikeIgnoreInterval(Integer strikeIgnoreInterval)
	{
		this.strikeIgnoreInterval = strikeIgnoreInterval;
		return this;
	}
	public Integer getSlaCountSnapJobs(boolean init)
	{
		return (init) ? getSlaCountSnapJobs()  : slaCountSnapJobs;
	}
	public Integer getSlaCountSnapJobs()
	{
			if(slaCountSnapJobs == null){
			slaCountSnapJobs = 0;
		}
		return slaCountSnapJobs;
	}
	public CommcellLevelSLAResp setSlaCountSnapJobs(Integer slaCountSnapJobs)
	{
		this.slaCountSnapJobs = slaCountSnapJobs;
		return this;
	}
	public Integer getSlaCopyRedundancy(boolean init)
	{
		return (init) ? getSlaCopyRedundancy()  : slaCopyRedundancy;
	}
	public Integer getSlaCopyRedundancy()
	{
			if(slaCopyRedundancy == null){
			slaCopyRedundancy = 0;
		}
		return slaCopyRedundancy;
	}
	public CommcellLevelSLAResp setSlaCopyRedundancy(Integer slaCopyRedundancy)
	{
		this.slaCopyRedundancy = slaCopyRedundancy;
		return this;
	}
	public Integer getSlaCopyFallenBehindDays(boolean init)
	{
		return (init) ? getSlaCopyFallenBehindDays()  : slaCopyFallenBehindDays;
	}
	public Integer getSlaCopyFallenBehindDays()
	{
			if(slaCopyFallenBehindDays == null){
			slaCopyFallenBehindDays = 0;
		}
		return slaCopyFallenBehindDays;
	}
	public CommcellLevelSLAResp setSlaCopyFallenBehindDays(Integer slaCopyFallenBehindDays)
	{
		this.slaCopyFallenBehindDays = slaCopyFallenBehindDays;
		return this;
	}
	public Integer getRpoMinutes(boolean init)
	{
		return (init) ? getRpoMinutes()  : rpoMinutes;
	}
	public Integer getRpoMinutes()
	{
			if(rpoMinutes == null){
			rpoMinutes = 0;
		}
		return rpoMinutes;
	}
	public CommcellLevelSLAResp setRpoMinutes(Integer rpoMinutes)
	{
		this.rpoMinutes = rpoMinutes;
		return this;
	}
	public Integer getRtoMinutes(boolean init)
	{
		return (init) ? getRtoMinutes()  : rtoMinutes;
	}
	public Integer getRtoMinutes()
	{
			if(rtoMinutes == null){
			rtoMinutes = 0;
		}
		return rtoMinutes;
	}
	public CommcellLevelSLAResp setRtoMinutes(Integer rtoMinutes)
	{
		this.rtoMinutes = rtoMinutes;
		return this;
	}
	public Integer getSlaExcludeCmdLine(boolean init)
	{
		return (init) ? getSlaExcludeCmdLine()  : slaExcludeCmdLine;
	}
	public Integer getSlaExcludeCmdLine()
	{
			if(slaExcludeCmdLine == null){
			slaExcludeCmdLine = 0;
		}
		return slaExcludeCmdLine;
	}
	public CommcellLevelSLAResp setSlaExcludeCmdLine(Integer slaExcludeCmdLine)
	{
		this.slaExcludeCmdLine = slaExcludeCmdLine;
		return this;
	}
	public Integer getSlaGracePeriodDays(boolean init)
	{
		return (init) ? getSlaGracePeriodDays()  : slaGracePeriodDays;
	}
	public Integer getSlaGracePeriodDays()
	{
			if(slaGracePeriodDays == null){
			slaGracePeriodDays = 0;
		}
		return slaGracePeriodDays;
	}
	public CommcellLevelSLAResp setSlaGracePeriodDays(Integer slaGracePeriodDays)
	{
		this.slaGracePeriodDays = slaGracePeriodDays;
		return this;
	}
	public Integer getSlaMaxOfflineDays(boolean init)
	{
		return (init) ? getSlaMaxOfflineDays()  : slaMaxOfflineDays;
	}
	public Integer getSlaMaxOfflineDays()
	{
			if(slaMaxOfflineDays == null){
			slaMaxOfflineDays = 0;
		}
		return slaMaxOfflineDays;
	}
	public CommcellLevelSLAResp setSlaMaxOfflineDays(Integer slaMaxOfflineDays)
	{
		this.slaMaxOfflineDays = slaMaxOfflineDays;
		return this;
	}
	public Integer getSnapMetSLAIfBackupCopyDisabled(boolean init)
	{
		return (init) ? getSnapMetSLAIfBackupCopyDisabled()  : SnapMetSLAIfBackupCopyDisabled;
	}
	public Integer getSnapMetSLAIfBackupCopyDisabled()
	{
			if(SnapMetSLAIfBackupCopyDisabled == null){
			SnapMetSLAIfBackupCopyDisabled = 0;
		}
		return SnapMetSLAIfBackupCopyDisabled;
	}
	public CommcellLevelSLAResp setSnapMetSLAIfBackupCopyDisabled(Integer val_SnapMetSLAIfBackupCopyDisabled)
	{
		this.SnapMetSLAIfBackupCopyDisabled = val_SnapMetSLAIfBackupCopyDisabled;
		return this;
	}
	public Integer getIncrClearFullStrike(boolean init)
	{
		return (init) ? getIncrClearFullStrike()  : IncrClearFullStrike;
	}
	public Integer getIncrClearFullStrike()
	{
			if(IncrClearFullStrike == null){
			IncrClearFullStrike = 0;
		}
		return IncrClearFullStrike;
	}
	public CommcellLevelSLAResp setIncrClearFullStrike(Integer val_IncrClearFullStrike)
	{
		this.IncrClearFullStrike = val_IncrClearFullStrike;
		return this;
	}
	public Integer getSlaSkipWeekend(boolean init)
	{
		return (init) ? getSlaSkipWeekend()  : slaSkipWeekend;
	}
	public Integer getSlaSkipWeekend()
	{
			if(slaSkipWeekend == null){
			slaSkipWeekend = 0;
		}
		return slaSkipWeekend;
	}
	public CommcellLevelSLAResp setSlaSkipWeekend(Integer slaSkipWeekend)
	{
		this.slaSkipWeekend = slaSkipWeekend;
		return this;
	}
	public Integer getSlaCountVSAAndIDAs(boolean init)
	{
		return (init) ? getSlaCountVSAAndIDAs()  : slaCountVSAAndIDAs;
	}
	public Integer getSlaCountVSAAndIDAs()
	{
			if(slaCountVSAAndIDAs == null){
			slaCountVSAAndIDAs = 0;
		}
		return slaCountVSAAndIDAs;
	}
	public CommcellLevelSLAResp setSlaCountVSAAndIDAs(Integer slaCountVSAAndIDAs)
	{
		this.slaCountVSAAndIDAs = slaCountVSAAndIDAs;
		return this;
	}
	public Integer getSlaExcludeNoSPSubclients(boolean init)
	{
		return (init) ? getSlaExcludeNoSPSubclients()  : slaExcludeNoSPSubclients;
	}
	public Integer getSlaExcludeNoSPSubclients()
	{
			if(slaExcludeNoSPSubclients == null){
			slaExcludeNoSPSubclients = 0;
		}
		return slaExcludeNoSPSubclients;
	}
	public CommcellLevelSLAResp setSlaExcludeNoSPSubclients(Integer slaExcludeNoSPSubclients)
	{
		this.slaExcludeNoSPSubclients = slaExcludeNoSPSubclients;
		return this;
	}
	
	/**
	 * Creates an empty ArrayList on first access and keeps it, so the returned list is live:
	 * adding to it changes this object.
	 */
	public List<NameValue> getMetaInfo()
	{
		if(metaInfo == null)
			metaInfo = new ArrayList<>();
		return metaInfo;
	}

	/**
	 * With false, returns the field as is, which is null if nothing has been added or set.
	 */
	public List<NameValue> getMetaInfo(boolean init)
	{
		return (init) ? getMetaInfo() : metaInfo;
	}

	/**
	 * Stores the caller's list itself rather than a copy, so later changes to that list show
	 * through here; passing null brings back lazy creation.
	 */
	public CommcellLevelSLAResp setMetaInfo(List<NameValue> metaInfo)
	{
		this.metaInfo = metaInfo;
		return this;
	}

	/**
	 * Goes through getMetaInfo() so the list exists before the add; a null nv is added as is,
	 * since ArrayList accepts null.
	 */
	public CommcellLevelSLAResp addMetaInfo(NameValue nv)
	{
		getMetaInfo().add(nv);
		return this;
	}

	/**
	 * Builds a NameValue with its chained setters and hands it to addMetaInfo(NameValue), so both
	 * overloads end in the same list; a name already present is not checked, so it can appear
	 * twice.
	 */
	public CommcellLevelSLAResp addMetaInfo(String name, String val)
	{
		return addMetaInfo(new NameValue().setName(name).setValue(val));
	}
	/**
	 * Builds a new list on every call, so callers may change it freely; the order follows field
	 * declaration and matches Fields, and metaInfo is not included.
	 */
	public static List<String> getAllFields() {
		ArrayList<String> list = new ArrayList<String>();
		list.add("slaInterval");
		list.add("strikeIgnoreInterval");
		list.add("slaCountSnapJobs");
		list.add("slaCopyRedundancy");
		list.add("slaCopyFallenBehindDays");
		list.add("rpoMinutes");
		list.add("rtoMinutes");
		list.add("slaExcludeCmdLine");
		list.add("slaGracePeriodDays");
		list.add("slaMaxOfflineDays");
		list.add("SnapMetSLAIfBackupCopyDisabled");
		list.add("IncrClearFullStrike");
		list.add("slaSkipWeekend");
		list.add("slaCountVSAAndIDAs");
		list.add("slaExcludeNoSPSubclients");
		return list;
	}
}
