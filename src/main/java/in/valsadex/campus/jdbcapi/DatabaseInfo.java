/*
 * Holds the product name, version, identifier quote string and size limits of a connected database
 * as plain bean properties. Each value is stored by its setter and returned unchanged by its
 * getter, with no checks, defaults or derived values, so whatever fills the object decides what
 * every field means.
 */
package in.valsadex.campus.jdbcapi;

/**
 * DatabaseInfo
 *<p>
 * <ul>
 * <li> Contains the product, version and limits of the connected Database
 * </ul>
 * 
 */
public class DatabaseInfo {

	/**
	 * String fields stay null until their setters run, so a reader must allow for a null product
	 * name, version or quote string.
	 */
	private String productName;
	
	private String version;
	
	private String identifierQuoteString;
	
	/**
	 * The int limits stay 0 until set, because nothing else here assigns them.
	 */
	private int maxColumnNameLength;
	
	private int maxColumnsInTable;
	
	private int maxColumnsInSelect;
	
	private int maxConcurrentConnections;
	
	private int maxRowSize;
	
	private int maxSQLLength;

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getIdentifierQuoteString() {
		return identifierQuoteString;
	}

	public void setIdentifierQuoteString(String identifierQuoteString) {
		this.identifierQuoteString = identifierQuoteString;
	}

	public int getMaxColumnNameLength() {
		return maxColumnNameLength;
	}

	public void setMaxColumnNameLength(int maxColumnNameLength) {
		this.maxColumnNameLength = maxColumnNameLength;
	}

	public int getMaxColumnsInTable() {
		return maxColumnsInTable;
	}

	public void setMaxColumnsInTable(int maxColumnsInTable) {
		this.maxColumnsInTable = maxColumnsInTable;
	}

	public int getMaxColumnsInSelect() {
		return maxColumnsInSelect;
	}

	public void setMaxColumnsInSelect(int maxColumnsInSelect) {
		this.maxColumnsInSelect = maxColumnsInSelect;
	}

	public int getMaxConcurrentConnections() {
		return maxConcurrentConnections;
	}

	public void setMaxConcurrentConnections(int maxConcurrentConnections) {
		this.maxConcurrentConnections = maxConcurrentConnections;
	}

	public int getMaxRowSize() {
		return maxRowSize;
	}

	public void setMaxRowSize(int maxRowSize) {
		this.maxRowSize = maxRowSize;
	}

	public int getMaxSQLLength() {
		return maxSQLLength;
	}

	public void setMaxSQLLength(int maxSQLLength) {
		this.maxSQLLength = maxSQLLength;
	}

}
