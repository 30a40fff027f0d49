package in.valsadex.campus.jdbcapi;

import in.valsadex.campus.common.ColumnDetail;
import in.valsadex.campus.common.SchemaInfo;
import in.valsadex.campus.common.TableInformation;

import java.util.List;

/**
 * Interface to a JDBC DataSource
 * 
 */
public interface DBAccess {

	/*
	 * Get List Of eligible table types. For Example TABLE, VIEW, SYNONYM
	 */
	public List<String> getTableTypes();
	
	/*
	 * Get of a List of Tables under selected CATALOG and SCHEMA
	 */
	public List<TableInformation> getTableList(String catalog, String schemaPattern, List<String> tableTypes);

	/**
	 * Array form of the table-type filter; TestClass passes TABLE, VIEW and SYNONYM this way.
	 */
	public List<TableInformation> getTableList(String catalog, String schemaPattern, String [] tableTypes);

	
	/*
	 * Get a of List of tables filtered by schemas
	 */
	public List<TableInformation> getTableList(String catalog, String schemaPattern, String [] tableTypes, boolean filterBySchemas, List<SchemaInfo> schemas);
	
	/*
	 * Get List of Eligible columns from a Table
	 */
	public List<ColumnDetail> getColumnList(String catalog, String schemaPattern, String tableName);
	/*
	 * Get A list of Eligible Catalogs
	 */
    public List<CatalogInfo> getCatalogs();

    /*
     * Get A list of Eligible Schemas for a catalog/Database
     */
	public List<SchemaInfo> getSchemas(String catalog);

	/*
	 * Get A list of Schema List based on a User ID
	 */
	public List<SchemaInfo> getSybUserSchemas();

	/*
	 * Get some Database information
	 */
	public DatabaseInfo getDatabaseInformation();

	/*
	 * Get Total number of records from a table
	 */
	public Long calculateRecordCount(String sql);

	/*
	 * Execute a SQL Statement/Query
	 */
	public QueryResult executeQuery(String sql);

	/*
	 * Prepare a Query
	 */
	public QueryState prepareQuery(String sql);
	
	/*
	 * Execute a SQL Statement/Query
	 */
	public QueryState executeQuery(QueryState queryState);

	/*
	 * Continue Process of a Query
	 */
	public QueryState continueExecuteSql(QueryState queryState);
	
	/*
	 * Execute Data Manipulation Language
	 */
	public DMLResult executeDML(String sql, int dmlType);

	/*
	 * Execute Update
	 */
	public int executeUpdate(QueryState queryState);
	
	/*
	 * Execute
	 */
	public boolean execute(QueryState queryState);
	/*
	 * Rollback transaction
	 */
	public void rollBackTransaction(QueryState queryState);
	/*
	 * Commit Transaction
	 */
	public void commitTransaction(QueryState queryState);
	/*
	 * Cancel Current Running Query
	 */
	public void cancelQuery(QueryState queryState);
	
}
