package telnerex.web.softwarestore.model;


/** A quick filter of the software store: its name, kind and value, and whether it stands for no real field (pseudo). */
public class QuickFilter
{
	private String name;
	private Integer type;
	private String value;
	private boolean pseudo;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public Integer getType()
	{
		return type;
	}

	public void setType(Integer type)
	{
		this.type = type;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public boolean isPseudo()
	{
		return pseudo;
	}

	public void setPseudo(boolean pseudo)
	{
		this.pseudo = pseudo;
	}
}
