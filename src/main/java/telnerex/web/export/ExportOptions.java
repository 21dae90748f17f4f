package telnerex.web.export;

public class ExportOptions
{
	private String sessionID;
	private String requestID;
	private Long jobID;
	private Integer logLevel;
	private String url;
	private String fileName;
	private String outputDir;
	private String tempDir;
	private String outputType;
	private Integer providerId;
	private Integer operatorCompanyId;
	private LaunchOptions launch;
	private ReportOptions report;

	public String getSessionID()
	{
		return sessionID;
	}

	public void setSessionID(String sessionID)
	{
		this.sessionID = sessionID;
	}

	public String getRequestID()
	{
		return requestID;
	}

	public void setRequestID(String requestID)
	{
		this.requestID = requestID;
	}

	public Long getJobID()
	{
		return jobID;
	}

	public void setJobID(Long jobID)
	{
		this.jobID = jobID;
	}

	public Integer getLogLevel()
	{
		return logLevel;
	}

	public void setLogLevel(Integer logLevel)
	{
		this.logLevel = logLevel;
	}

	public String getUrl()
	{
		return url;
	}

	public void setUrl(String url)
	{
		this.url = url;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public String getOutputDir()
	{
		return outputDir;
	}

	public void setOutputDir(String outputDir)
	{
		this.outputDir = outputDir;
	}

	public String getTempDir()
	{
		return tempDir;
	}

	public void setTempDir(String tempDir)
	{
		this.tempDir = tempDir;
	}

	public String getOutputType()
	{
		return outputType;
	}

	public void setOutputType(String outputType)
	{
		this.outputType = outputType;
	}

	public Integer getProviderId()
	{
		return providerId;
	}

	public void setProviderId(Integer providerId)
	{
		this.providerId = providerId;
	}

	public Integer getOperatorCompanyId()
	{
		return operatorCompanyId;
	}

	public void setOperatorCompanyId(Integer operatorCompanyId)
	{
		this.operatorCompanyId = operatorCompanyId;
	}

	public LaunchOptions getLaunch()
	{
		return launch;
	}

	public void setLaunch(LaunchOptions launch)
	{
		this.launch = launch;
	}

	public ReportOptions getReport()
	{
		return report;
	}

	public void setReport(ReportOptions report)
	{
		this.report = report;
	}
}
