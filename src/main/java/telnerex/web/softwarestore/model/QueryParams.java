package telnerex.web.softwarestore.model;

import java.util.List;

/** What a software store page asks for: a category and subcategory, a platform, a keyword, a quick filter, a page and its size, or a list of packages. */
public class QueryParams
{
	private Integer categoryId;
	private Integer subcategoryId;
	private Integer platformId;
	private String keyword;
	private Integer quickFilterType;
	private String quickFilterValue;
	private Long page;
	private Integer pageSize;
	private List<Integer> packageList;

	public Integer getCategoryId()
	{
		return categoryId;
	}

	public void setCategoryId(Integer categoryId)
	{
		this.categoryId = categoryId;
	}

	public Integer getSubcategoryId()
	{
		return subcategoryId;
	}

	public void setSubcategoryId(Integer subcategoryId)
	{
		this.subcategoryId = subcategoryId;
	}

	public Integer getPlatformId()
	{
		return platformId;
	}

	public void setPlatformId(Integer platformId)
	{
		this.platformId = platformId;
	}

	public String getKeyword()
	{
		return keyword;
	}

	public void setKeyword(String keyword)
	{
		this.keyword = keyword;
	}

	public Integer getQuickFilterType()
	{
		return quickFilterType;
	}

	public void setQuickFilterType(Integer quickFilterType)
	{
		this.quickFilterType = quickFilterType;
	}

	public String getQuickFilterValue()
	{
		return quickFilterValue;
	}

	public void setQuickFilterValue(String quickFilterValue)
	{
		this.quickFilterValue = quickFilterValue;
	}

	public Long getPage()
	{
		return page;
	}

	public void setPage(Long page)
	{
		this.page = page;
	}

	public Integer getPageSize()
	{
		return pageSize;
	}

	public void setPageSize(Integer pageSize)
	{
		this.pageSize = pageSize;
	}

	public List<Integer> getPackageList()
	{
		return packageList;
	}

	public void setPackageList(List<Integer> packageList)
	{
		this.packageList = packageList;
	}
}
