package in.valsadex.campus.jdbcapi;

/**
 * Catalog info
 *<p>
 * <ul>
 * <li> Contains the Catalog or Database name
 * </ul>
 * 
 */
public class CatalogInfo {

	String catalogName;
	
	/**
	 * Package-private, so only classes in this package can fill in the name.
	 */
	void setCatalogName(String catalogName) {
		this.catalogName = catalogName;
	}
	
	public String getCatalogName() {
		return catalogName;
	}

}
