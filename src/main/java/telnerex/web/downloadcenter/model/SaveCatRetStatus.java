package telnerex.web.downloadcenter.model;


/** The outcome of saving a download center category. */
public class SaveCatRetStatus
{
}
