/*
 * Holds the display data of one survey entry: its name, description, a value whose meaning is
 * given by its Value type, and a report ID. Every constructor delegates to the five-argument one,
 * which also looks for a custom icon whose file name matches the survey name.
 */
package telnerex.web.cloud.survey;

import telnerex.web.core.RequestContext;

import jakarta.servlet.ServletContext;

import java.util.List;

/**
 * Stores the name of a Survey, its description, its value and value type,
 * its report ID and a custom icon if one exists for the name.
 */
public class SurveyNameHolder
{
	public enum Value{URL, ID, PARAMS};
	
	String name;
	String description;
	Object value;
	/**
	 * Defaults to ID; the shorter constructors pass ID or the given type through.
	 */
	Value type = Value.ID;
	/**
	 * Stays empty when no icon matches the name.
	 */
	String customIcon = "";
	String reportId = "";
	
	public SurveyNameHolder(String name, Object value)
	{
		this(name, value, Value.ID);
	}
	
	public SurveyNameHolder(String name, Object value, Value type)
	{
		this (name,"",value,type, "");
	}
	public SurveyNameHolder(String name, Object value, Value type, String reportId)
	{
		this (name,"",value,type, reportId);
	}
	public SurveyNameHolder(String name, String description, Object value, Value type, String reportId)
	{
		this.name = name;
		this.description = description;
		this.value = value;
		this.type = type;
		this.reportId = reportId;
		setIfCustomIconExists();
	}
	
	public void setCustomIcon(String icon) {
		this.customIcon = icon;
	}
	
	private void setIfCustomIconExists() {
		// Example: the name "Backup Jobs" looks for "BackupJobs.png", ignoring case, and a match
		// is stored with "?" and the BUILD_TS attribute appended.
		String fileName = this.name.replaceAll("\\s", "") + ".png";
		List<String> icons = SurveyUtils.getMetricsReportIcons();
		
		ServletContext sc = RequestContext.getServletContext();
		
		for (String icon : icons) {
			if (icon.equalsIgnoreCase(fileName)) {
				this.customIcon = icon + "?" + sc.getAttribute("BUILD_TS");
				break;
			}
		}
	}
}
