package telnerex.web.softwarestore.model;

import java.util.List;

/** A category of the software store as its pages list it: its ids and names, its subcategories, icons, colour, order and whether its packages install and are public. */
public class Category
{
	private Integer id;
	private String internalName;
	private String name;
	private List<SubCategory> subcategories;
	private Integer displayOrder;
	private String icon;
	private String iconSmall;
	private String colorCode;
	private boolean installable;
	private boolean isPublic;

	public Integer getId()
	{
		return id;
	}

	public void setId(Integer id)
	{
		this.id = id;
	}

	public String getInternalName()
	{
		return internalName;
	}

	public void setInternalName(String internalName)
	{
		this.internalName = internalName;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public List<SubCategory> getSubcategories()
	{
		return subcategories;
	}

	public void setSubcategories(List<SubCategory> subcategories)
	{
		this.subcategories = subcategories;
	}

	public Integer getDisplayOrder()
	{
		return displayOrder;
	}

	public void setDisplayOrder(Integer displayOrder)
	{
		this.displayOrder = displayOrder;
	}

	public String getIcon()
	{
		return icon;
	}

	public void setIcon(String icon)
	{
		this.icon = icon;
	}

	public String getIconSmall()
	{
		return iconSmall;
	}

	public void setIconSmall(String iconSmall)
	{
		this.iconSmall = iconSmall;
	}

	public String getColorCode()
	{
		return colorCode;
	}

	public void setColorCode(String colorCode)
	{
		this.colorCode = colorCode;
	}

	public boolean isInstallable()
	{
		return installable;
	}

	public void setInstallable(boolean installable)
	{
		this.installable = installable;
	}

	public boolean isPublic()
	{
		return isPublic;
	}

	public void setPublic(boolean isPublic)
	{
		this.isPublic = isPublic;
	}
}
