/*
 * Public class with no members; it holds no state and does nothing.
 */
package telnerex.web.cloud.license;

public class FetchLicenseHandler
{

}
