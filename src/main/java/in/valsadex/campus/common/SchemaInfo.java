package in.valsadex.campus.common;

/**
 * Schema info
 *<p>
 * <ul>
 * <li> Contains the Schema or User name
 * </ul>
 * 
 */
public class SchemaInfo {

	private String schemaName;

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String schemaName) {
		this.schemaName = schemaName;
	}

}
