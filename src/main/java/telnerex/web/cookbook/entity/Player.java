package telnerex.web.cookbook.entity;


/** The player of a sample registration. */
public class Player implements java.io.Serializable
{
	private static final long serialVersionUID = 1L;

}
