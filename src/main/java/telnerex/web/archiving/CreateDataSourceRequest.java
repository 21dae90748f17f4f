/*
 * Holds the fields posted to createDataSource.do and addExistingFileServer.do: name and
 * description, credentials, folder path lists, type, engine, schedule, access node, client and
 * owner-collection settings. Every field is a plain mutable property with a getter and setter and
 * no checks, so values arrive at ArchivingService exactly as the JSON supplied them.
 */
package telnerex.web.archiving;

import telnerex.msgs.web.App.CollectInfo;
import telnerex.web.schedule.model.Schedule;

import java.util.List;

public class CreateDataSourceRequest {
	private String name;
	private String description;
	/**
	 * Username and password are stored as the received strings; nothing here transforms or clears
	 * them.
	 */
	private String username;
	private String password;
	/**
	 * Three separate lists; the bean does not reconcile overlaps or duplicates between them.
	 */
	private List<String> folderpaths;
	private List<String> excludeFolderpaths;
	private List<String> includeFolderpaths;
	private String type;
	/**
	 * engineId, accessNodeId and clientId are primitives, so an omitted value reads as 0 and
	 * cannot be told apart from an explicit id of 0.
	 */
	private int engineId;
	/**
	 * Defaults to false when the request leaves it out.
	 */
	private boolean runAnalyticsJobNow;
	/**
	 * Stays null when no schedule is posted.
	 */
	private Schedule schedule;
	private int accessNodeId;
	private int clientId;
	/**
	 * Stays null when no owner-collection settings are posted.
	 */
	private CollectInfo collectOwnerInfo;

	public CollectInfo getCollectOwnerInfo() {
		return collectOwnerInfo;
	}

	public void setCollectOwnerInfo(CollectInfo collectOwnerInfo) {
		this.collectOwnerInfo = collectOwnerInfo;
	}

	public Schedule getSchedule() {
		return schedule;
	}

	public void setSchedule(Schedule schedule) {
		this.schedule = schedule;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	/**
	 * Returns the stored list itself, so a caller that changes it also changes this request.
	 */
	public List<String> getFolderpaths() {
		return folderpaths;
	}

	public void setFolderpaths(List<String> folderpaths) {
		this.folderpaths = folderpaths;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public int getEngineId() {
		return engineId;
	}

	public void setEngineId(int engineId) {
		this.engineId = engineId;
	}

	public boolean isRunAnalyticsJobNow() {
		return runAnalyticsJobNow;
	}

	public void setRunAnalyticsJobNow(boolean runAnalyticsJobNow) {
		this.runAnalyticsJobNow = runAnalyticsJobNow;
	}

	public int getAccessNodeId() {
		return accessNodeId;
	}

	public void setAccessNodeId(int accessNodeId) {
		this.accessNodeId = accessNodeId;
	}

	public List<String> getExcludeFolderpaths() {
		return excludeFolderpaths;
	}

	public void setExcludeFolderpaths(List<String> excludeFolderpaths) {
		this.excludeFolderpaths = excludeFolderpaths;
	}

	public List<String> getIncludeFolderpaths() {
		return includeFolderpaths;
	}

	public void setIncludeFolderpaths(List<String> includeFolderpaths) {
		this.includeFolderpaths = includeFolderpaths;
	}

	public int getClientId() {
		return clientId;
	}

	public void setClientId(int clientId) {
		this.clientId = clientId;
	}

}
