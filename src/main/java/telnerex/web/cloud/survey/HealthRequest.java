package telnerex.web.cloud.survey;

/** A survey request of the health report, with the health parameter it reads or changes. */
public class HealthRequest extends SurveyRequest
{
	private int paramId;
	private String paramValue;
	private String paramStatus;
	private int op;

	public int getParamId()
	{
		return paramId;
	}

	public void setParamId(int paramId)
	{
		this.paramId = paramId;
	}

	public String getParamValue()
	{
		return paramValue;
	}

	public void setParamValue(String paramValue)
	{
		this.paramValue = paramValue;
	}

	public String getParamStatus()
	{
		return paramStatus;
	}

	public void setParamStatus(String paramStatus)
	{
		this.paramStatus = paramStatus;
	}

	public int getOp()
	{
		return op;
	}

	public void setOp(int op)
	{
		this.op = op;
	}
}
