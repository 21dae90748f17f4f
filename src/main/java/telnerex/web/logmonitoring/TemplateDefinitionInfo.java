package telnerex.web.logmonitoring;

import java.util.ArrayList;
import telnerex.msgs.web.LogMonitoring.TemplateXML;

public class TemplateDefinitionInfo
{
	private String description;
	private TemplateXML templateXML;
	private ArrayList<TemplateColumnInfo> colList;
	private String templateName;

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public TemplateXML getTemplateXML()
	{
		return templateXML;
	}

	public void setTemplateXML(TemplateXML templateXML)
	{
		this.templateXML = templateXML;
	}

	public ArrayList<TemplateColumnInfo> getColList()
	{
		return colList;
	}

	public void setColList(ArrayList<TemplateColumnInfo> colList)
	{
		this.colList = colList;
	}

	public String getTemplateName()
	{
		return templateName;
	}

	public void setTemplateName(String templateName)
	{
		this.templateName = templateName;
	}
}
