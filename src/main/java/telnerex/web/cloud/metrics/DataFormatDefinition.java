/*
 * Holds the column transformers, a column-to-mDataProp mapping and the hidden column names used to
 * format data, with getters that substitute defaults for unset values.
 */
package telnerex.web.cloud.metrics;

import java.util.ArrayList;
import java.util.List;

public class DataFormatDefinition
{
	List<ColumnTransformer> transformers;
	MDataProp mdataProp;
	List<String> doNotShowColumnNames; 

	public DataFormatDefinition(List<ColumnTransformer> transformers, MDataProp mDataProp)
	{
		this.transformers = transformers;
		this.mdataProp = mDataProp;
	}

	public DataFormatDefinition(List<ColumnTransformer> transformers)
	{
		this.transformers = transformers;
	}

	public DataFormatDefinition()
	{
	}

	public DataFormatDefinition(MDataProp mDataProp)
	{
		this.mdataProp = mDataProp;
	}

	public List<ColumnTransformer> getTransformers()
	{
		// Unset transformers give a fresh empty list that is never stored.
		if (transformers == null)
			return new ArrayList<>();
		return transformers;
	}

	public void setTransformers(List<ColumnTransformer> transformers)
	{
		this.transformers = transformers;
	}

	public MDataProp getMdataProp()
	{
		// An unset mapping is replaced by an identity mapping and stored, so every later call
		// returns that same instance.
		if (mdataProp == null)
		{
			mdataProp = new MDataProp()
			{
				@Override
				public String getMDataProp(String col)
				{
					return col;
				}
			};
		}
		return mdataProp;
	}

	public void setMdataProp(MDataProp mdataProp)
	{
		this.mdataProp = mdataProp;
	}
	
	public List<String> getDoNotShowColumnNames()
	{
		if (doNotShowColumnNames == null)
			return new ArrayList<>();
		return doNotShowColumnNames;
	}

	public void setDoNotShowColumnNames(List<String> doNotShowColumnNames)
	{
		this.doNotShowColumnNames = doNotShowColumnNames;
	}

	public static DataFormatDefinition buildCleanColPropDefinition()
	{
		DataFormatDefinition definition = new DataFormatDefinition();

		definition.setMdataProp(new MDataProp()
		{
			@Override
			public String getMDataProp(String col)
			{
				// The greedy match deletes everything from the first '<' to the last '>', then all
				// dots are removed: "a<b>c<d>.e" becomes "a.e", then "ae"; "Size.Total" becomes
				// "SizeTotal".
				return col.replaceAll("<.+>", "").replace(".", "");
			}
		});

		return definition;
	}

}
