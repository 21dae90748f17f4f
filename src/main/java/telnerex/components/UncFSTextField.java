package telnerex.components;

/**
 * A path text field that also takes network paths: text starting with a doubled separator
 * ("\\\\server\\share...") must name a server and a share and is kept as a UncStringPath; any other
 * text is checked as in FSTextField.
 */
public class UncFSTextField extends FSTextField
{
	public UncFSTextField(String separator, int order)
	{
		super(separator, order);
	}

	private static boolean isUncText(String txt, String separator)
	{
		return txt != null && txt.trim().startsWith(separator + separator);
	}

	/**
	 * A network path needs a non-empty server and share part after the doubled separator.
	 */
	public boolean validatePath(String txt, String separator)
	{
		if (!isUncText(txt, separator))
		{
			return super.validatePath(txt, separator);
		}
		String rest = txt.trim().substring(2 * separator.length());
		int index = rest.indexOf(separator);
		if (index <= 0)
		{
			return false;
		}
		String share = rest.substring(index + separator.length());
		int end = share.indexOf(separator);
		return (end < 0 ? share : share.substring(0, end)).trim().length() > 0;
	}

	protected StringPath newStringPath(String txt)
	{
		if (isUncText(txt, getSeparator()))
		{
			return new UncStringPath(txt, getSeparator(), order, true);
		}
		return super.newStringPath(txt);
	}
}
