package telnerex.web.softwarestore.model;

import telnerex.msgs.web.App.DCSubCategory;

/** A subcategory of a software store category: its ids and names, icon, order and whether its packages install and are public. */
public class SubCategory
{
	private Integer id;
	private Integer categoryId;
	private String internalName;
	private String name;
	private Integer displayOrder;
	private String icon;
	private boolean installable;
	private boolean isPublic;

	public SubCategory()
	{
	}

	/** The subcategory that the download center's lookup entity describes. */
	public SubCategory(DCSubCategory subCategory)
	{
		this.id = subCategory.getId();
		this.internalName = subCategory.getInternalName();
		this.name = subCategory.getName();
	}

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

	/** The id of the category the subcategory belongs to. */
	public Integer getCategoryId()
	{
		return categoryId;
	}

	public void setCategoryId(Integer categoryId)
	{
		this.categoryId = categoryId;
	}
}
