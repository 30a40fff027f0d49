package in.valsadex.campus.jdbcapi;

import in.valsadex.campus.common.ColumnDetail;
import in.valsadex.campus.common.SchemaInfo;
import in.valsadex.campus.common.TableInformation;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The DBManager class provides the implementation for database access.  The implementation
 * provided here is the JDBC based implementation.
 * 
 * The DBMananger uses a DBConnector to get the database connection that is used to
 * access the database.
 * 
 */

public class DBManager implements DBAccess {

	/**
	 * Default driver fetch size for statements prepared by this class.
	 */
	public static final int FETCHSIZE_DEFAULT = 100;

	/**
	 * Overwritten by each metadata call with the metadata of a connection that the same call
	 * closes before returning.
	 */
	protected DatabaseMetaData dbMetaData = null;
	protected DBConnector dbConnector;
	protected int fetchSize = FETCHSIZE_DEFAULT;
	/**
	 * Maximum number of rows returned per page by the paging query methods.
	 */
	protected int dataListSize = 100;
	protected in.valsadex.campus.common.ConnectionInfo connectionInfo;
        protected boolean autoCommit = false;
        /**
         * This field is static, so every DBManager instance shares one QueryState. setQueryState
         * replaces it for all of them.
         */
        protected static QueryState queryState ;
	
	/*
	 * <<Default constructor>>
	 * 
	 * This constructor can be used to construct the DBManager.
	 */
    public DBManager() {
    	super();
    }
    
	/*
	 * <<Simple constructor>>
	 * 
	 * This constructor can be used to construct the DBManager.
	 */
	public DBManager(DBConnector dbConnector) {
		this.dbConnector = dbConnector;
	}
	
	
	/*
	 * <tt>getTableTypes</tt> returns the list of table types.
	 * The table types are of the following form:
	 * SYSTEM TABLE
	 * TABLE
	 * VIEW
	 * 
	 * usage:
	 * List list = dbAccess.getTableTypes();
	 * 
	 * Returns a list with each object in the returned list being a String.
	 */
	@Override
	public List<String> getTableTypes() {
	ArrayList<String> tableTypeList = new ArrayList<String>();
	Connection connection = null;
		try {                  
	       connection = this.dbConnector.getConnection();
		   dbMetaData = connection.getMetaData();
		   ResultSet rs = dbMetaData.getTableTypes();
		   while (rs.next()) {
		     tableTypeList.add(rs.getString(1));
		    }
		}catch (SQLException sqle) {
			sqle.printStackTrace();
		}finally{
			try{
				if (connection != null) {
					connection.close();					
				}
		   }catch(SQLException sqle){
			sqle.printStackTrace();
		   }
		}
		return tableTypeList;
	}

	
	/*
	 * <tt>getTableList</tt> returns the list of tables.
	 * 
	 * usage:
	 * List list = dbAccess.getTableList(String catalog,
	 *                     String schemaPattern,
	 *                     String[] types,
	 *                     boolean getPrivilegedTables,
	 *                     List schemaList));
	 * 
	 * Returns a list with each object in the returned list being a TableInformation.
	 */
	@Override
	public List<TableInformation> getTableList(String catalog,
			String mySchema, 
			String[] types, 
			boolean getPrivilegedTables,
			List<SchemaInfo> schemaList) {
	Connection connection = null;
	SchemaInfo schemaInfo = null;
	TableInformation tableInformation;
	List<TableInformation> tableInfoList = new ArrayList<TableInformation>();
	String table_Name = null;
	String grantee = null;
	String privilegeType = null;	
	int tableCount = 1;
		try {
			
		 // When privileged tables are requested, mySchema is not used; each entry of schemaList is
		 // searched instead.
		 if(getPrivilegedTables){
                       connection  = this.dbConnector.getConnection();
		       dbMetaData  = connection.getMetaData();
		   for(int i=0;i<schemaList.size();i++) {
		     schemaInfo = schemaList.get(i);
		     ResultSet rs = connection.getMetaData().getTablePrivileges(catalog, 
		     		                                     schemaInfo.getSchemaName(), 
		     		                                     "%");      
		     while(rs.next()){             
			   table_Name = rs.getString(3);
			   grantee  = rs.getString(5);
			   privilegeType = rs.getString(6);
			 // Only SELECT grants held by the connected user are kept. Columns 3, 5 and 6 of
			 // getTablePrivileges are TABLE_NAME, GRANTEE and PRIVILEGE.
			 if(privilegeType.equals("SELECT") && grantee.equals(dbMetaData.getUserName())){       
			   tableInformation = new TableInformation();
			   // Counts entries already collected under the same name, so the first occurrence
			   // keeps the plain name and later ones get a suffix: EMP, then EMP#1, then EMP#2.
			   // This covers the same table name granted in two schemas and a table granted more
			   // than once.
			   tableCount = checkTableNameMatch(tableInfoList,table_Name);
			 if (tableCount>0){
			    tableInformation.setTableName(table_Name);
			    tableInformation.setDisplayName(table_Name + "#" + tableCount);
			 }
			else{
			    tableInformation.setTableName(table_Name);
			    tableInformation.setDisplayName(table_Name);
			 }
			 // The exact table name is passed as the name pattern. If several rows match, the last
			 // row's type and schema win. If the types filter matches none, the entry is still
			 // added with type and schema left unset.
			 ResultSet rs_type = connection.getMetaData().getTables(catalog, 
			     		                                     schemaInfo.getSchemaName(), 
			     		                                     table_Name,types);
			 while(rs_type.next()){  
				tableInformation.setTableType(rs_type.getString(4)); 
				tableInformation.setSchemaName(rs_type.getString(2));
			 }
			 rs_type.close();
			 tableInfoList.add(tableInformation);
		   }
		 }
		}
		 
		}else{
		// Delegates to the three-argument overload, which opens and closes its own connection. The
		// local connection stays null, so the finally block skips it.
		tableInfoList = getTableList(catalog,mySchema,types);
		}
	  }catch (Exception e) {
		  e.printStackTrace();
		  }finally{
			  try {
				  if (connection != null) 
				  {
				   connection.close();
				  }
			}catch (SQLException sqle) {
				sqle.printStackTrace();
			}
		  }
		return tableInfoList;
	}
	
	
	/*
	 * <tt>getTableList</tt> returns the list of tables.
	 * 
	 * usage:
	 * List list = dbAccess.getTableList(String catalog,
	 *                     String schemaPattern,
	 *                     String[] types));
	 * 
	 * Returns a list with each object in the returned list being a TableInformation.
	 */
	@Override
	public List<TableInformation> getTableList(String catalog, 
			String schemaPattern, 
			String[] types) {
	List<TableInformation> tableInfoList = new ArrayList<TableInformation>();
	TableInformation tableInformation;
	Connection connection = null;
		try{		
           connection = this.dbConnector.getConnection();
	    dbMetaData = connection.getMetaData();
	    // "%" matches every table name in the schema pattern. A null types array means all types
	    // under JDBC.
	    ResultSet rs = dbMetaData.getTables(catalog, schemaPattern, "%", types);
		 while (rs.next ()) {
		   tableInformation = new TableInformation(); 
		   tableInformation.setTableName(rs.getString("TABLE_NAME"));
		   tableInformation.setTableType(rs.getString("TABLE_TYPE"));
		   tableInformation.setSchemaName(rs.getString("TABLE_SCHEM"));
		   tableInformation.setDisplayName(rs.getString("TABLE_NAME"));
		   tableInfoList.add(tableInformation);
		 }
	}catch(SQLException sqle){
			sqle.printStackTrace();
	   }finally{
			try {
				if (connection != null) {
					connection.close();					
				}
			}catch(SQLException sqle){
		         sqle.printStackTrace();
		  }
	   }
		return tableInfoList;
	}
	
	
	/*
	 * <tt>getTableList</tt> returns the list of tables.
	 * 
	 * usage:
	 * List list = dbAccess.getTableList(String catalog,
	 *                     String schemaPattern,
	 *                     List types));
	 * 
	 * Returns a list with each object in the returned list being a TableInformation.
	 */
	@Override
	public List<TableInformation> getTableList(String catalog,
			String schemaPattern, 
			List<String> types) {
		String[] typesList = types.toArray(new String[0]); 
		return getTableList(catalog, schemaPattern, typesList);
	}
	
	
	/*
	 * <tt>checkTableNameMatch</tt> returns the result count for matching table name
	 * 
	 * usage:
	 * int count = dbAccess.checkTableNameMatch(List tableInformationList, String tableName);
	 * 
	 * Returns a integer.
	 */
	
	public int checkTableNameMatch(List<TableInformation> tableInformationList, String tableName){
	// Matching uses case-sensitive equals. A null tableName throws, and an empty list gives 0.
	TableInformation tableInfo;
	int tableRowSize = tableInformationList.size();
	int matchCount = 0;
	  for (int tableRow = 0; tableRow < tableRowSize; tableRow++) {
		    tableInfo = tableInformationList.get(tableRow);
		  if(tableName.equals(tableInfo.getTableName())){
		     matchCount = matchCount+1;
		  }
		}
	return matchCount;	
	}
	
	
	/*
	 * <tt>getColumnList</tt> returns the list of columns in a table.
	 * 
	 * usage:
	 * List list = dbAccess.getColumnList(String catalog,
	 *                                    String schema,
	 *                                    String tableName));
	 * 
	 * Returns a list with each object in the returned list being a ColumnDetail.
	 */
	@Override
	public List<ColumnDetail> getColumnList(String catalog, String schema, String tableName) {
	ColumnDetail columnDetail;
	List<ColumnDetail> columnDetailList = new ArrayList<ColumnDetail>();
	Connection connection = null;
	ResultSet resultSet = null;	
		try {
           connection = this.dbConnector.getConnection();
	    resultSet = connection.getMetaData().getColumns(catalog, schema, tableName, "%");
		 while (resultSet.next()) {
		   columnDetail = new ColumnDetail();
		   columnDetail.setColumnName(resultSet.getString("COLUMN_NAME"));
		   columnDetail.setDataType(resultSet.getString("TYPE_NAME"));
		   // NULLABLE is an int column. getBoolean maps 0 (no nulls) to false and any other value,
		   // including 2 (unknown), to true.
		   columnDetail.setIsNullable(resultSet.getBoolean("NULLABLE"));
		   columnDetail.setPrecision(resultSet.getInt("COLUMN_SIZE"));
		   // DECIMAL_DIGITS may be SQL NULL; getInt then returns 0, so scale 0 can also mean
		   // unknown.
		   columnDetail.setScale(resultSet.getInt("DECIMAL_DIGITS"));
		   columnDetailList.add(columnDetail);
		 }
	}catch(SQLException e){
			e.printStackTrace();
	   }finally{
			try{
				if (connection != null) {
					connection.close();					
				}
		   }catch(SQLException sqle){
			sqle.printStackTrace();
	  }
	}
		return columnDetailList;
	}
	
	/*
	 * <tt>getCatalogs</tt> returns the list of catalogs.
	 * 
	 * usage:
	 * List list = dbAccess.getCatalogs();
	 * 
	 * Returns a list with each object in the returned list being a CatalogInfo.
	 */		
	@Override
	public List<CatalogInfo> getCatalogs()
	{
		List<CatalogInfo> catalogList = new ArrayList<CatalogInfo>();
		Connection connection	= null;
			try	{	
	             connection = this.dbConnector.getConnection();
				 dbMetaData = connection.getMetaData();
				 ResultSet rs = dbMetaData.getCatalogs();
					while (rs.next()) {
						CatalogInfo catalogInfo = new CatalogInfo();
							catalogInfo.setCatalogName(rs.getString("TABLE_CAT"));
							catalogList.add(catalogInfo);
						} 
				}catch(SQLException sqle)	{
					sqle.printStackTrace();
				}finally{
					try{
						if (connection != null) {
							connection.close();					
						}
				  }catch(SQLException sqle){
					sqle.printStackTrace();
			  }
			}
		return catalogList;
	}

	/*
	 * <tt>getSchemas</tt> returns the list of schemas.
	 * 
	 * usage:
	 * List list = dbAccess.getSchemas(String catalogName);
	 * 
	 * Returns a list with each object in the returned list being a SchemaInfo.
	 */	
	@Override
	public List<SchemaInfo> getSchemas(String catalogName) {
	List<SchemaInfo> schemaList = new ArrayList<SchemaInfo>();
	Connection connection	= null;
   		try{		
               connection = this.dbConnector.getConnection();
			dbMetaData = connection.getMetaData();
			ResultSet rs = dbMetaData.getSchemas(catalogName,"%");
			while(rs.next())	{
				SchemaInfo schemaInfo = new SchemaInfo();
					schemaInfo.setSchemaName(rs.getString("TABLE_SCHEM"));
					schemaList.add(schemaInfo);
				}				
			}catch(SQLException sqle){
		  sqle.printStackTrace();
	  }finally{
			try{
				if (connection != null) {
					connection.close();					
				}
			}catch(SQLException sqle){
				sqle.printStackTrace();
			}
		}
		return schemaList;
	}
	
    /*
	 * <tt>getSybUserSchemas</tt> returns the list of users/schemas in a sybase.
	 * 
	 * usage:
	 * List list = dbAccess.getSybUserSchemas();
	 * 
	 * Returns a list with each object in the returned list being a SchemaInfo.
	 */	
	
    @Override
    public List<SchemaInfo> getSybUserSchemas() {
    List<SchemaInfo> schemaList = new ArrayList<SchemaInfo>();
    ResultSet rs ;
    Connection connection = null;
    Statement stmt = null;
    // Users named in the NOT IN list are excluded, and the rest are sorted by name. Only the first
    // column, the user name, is used.
    final String sql_statement = "select name as user_name,user_id(name)as user_id from sysusers where name NOT IN ('SYS','PUBLIC','DIAGNOSTICS','rs_systabgroup','SA_DEBUG','EXTENV_MAIN','EXTENV_WORKER','SYS_SPATIAL_ADMIN_ROLE','DBO') order by name";
      	try {                       
             connection = this.dbConnector.getConnection();
		     stmt = connection.createStatement(); 
		     dbMetaData = connection.getMetaData();
			 rs = stmt.executeQuery(sql_statement);
			 	while(rs.next())	{
			 	    SchemaInfo schemaInfo = new SchemaInfo();
			 	    schemaInfo.setSchemaName(rs.getString(1));
			 	    System.out.println("List Of Users/Schemas : " + rs.getString(1));
			 	    schemaList.add(schemaInfo);
				 }
		}catch(SQLException sqle){
			 sqle.printStackTrace();
	    }finally{
			try{
				if (connection != null) {
					connection.close();					
				}
			}catch(SQLException sqle){
				sqle.printStackTrace();
			}
	  }
	return schemaList;
	}
	
    /*
     * <tt>prepareQuery</tt>  initializes and prepares the
     * <code>QueryState</code> for execution.  
     *
     * The <code>QueryState</code> returned must be used for all basic iteration
     * and management of the statement execution.
     *
     */
	@Override
	public QueryState prepareQuery(String sql){
	// On success the connection stays open and is owned by the returned QueryState; it is not
	// closed here. On failure both statement and connection are closed and null is returned.
	Connection	connection	= null;
	PreparedStatement	preparedStatement	= null;
	QueryState	queryState = null;
			try{			
                connection = this.dbConnector.getConnection();
				preparedStatement = connection.prepareStatement(sql);
				// The fetch size is a driver hint for rows per round trip and does not limit the
				// number of rows returned.
				preparedStatement.setFetchSize(fetchSize);					
				queryState	=	new QueryState(preparedStatement);
				queryState.setConnection(connection);
				queryState.setSql(sql);
				}catch(SQLException sqle) {
					sqle.printStackTrace();
					try	{
					if (preparedStatement != null) {
						preparedStatement.close();
					}
					if (connection != null) {
						connection.close();
					}
					}catch(SQLException sq) {
					sq.printStackTrace();
					}
				}
			return	queryState;
		}

	/*
	 * <tt>executeQuery</tt> executes the query  
	 * 
	 * usage :
	 * queryState = dbAccess.executeQuery(QueryState);
	 *      
	 * Returns the queryState having record set and the datalist.
	 */	
	@Override
	public QueryState executeQuery(QueryState queryState) {
	ResultSet executedResult;	
	List<List<String>> resultRowList = new ArrayList<List<String>>();
	List<String> resultColumnList = new ArrayList<String>();
	// rowcount starts at 1 and the loop stops after adding the row that reaches dataListSize, so a
	// page holds at most dataListSize rows. For example, a limit of 100 gives rows 1 to 100. A
	// limit of 0 or less still yields one row.
	int rowcount = 1;
		try {
			executedResult = queryState.getStatement().executeQuery();
		  ResultSetMetaData rsMetaData = executedResult.getMetaData();
		  int columnCount = rsMetaData.getColumnCount();

		 while (executedResult.next()) {
			resultColumnList = new ArrayList<String>();
			   for (int i=1; i<=columnCount; i++) {
			      resultColumnList.add(executedResult.getString(i));        		      
			  }
			 resultRowList.add(resultColumnList);
				if (rowcount >=  dataListSize) {
					break;
				}else {
					rowcount = rowcount+1;
				}
		  }   
		 // The result set is left open in the state so that continueExecuteSql can resume from the
		 // cursor. The statement and connection also stay open.
		 queryState.setResultSet(executedResult);
		 
			QueryResult	queryResult	= new QueryResult();
			queryResult.setColumnList(getColumnInfoList(executedResult.getMetaData()));
			queryResult.setData(resultRowList);
			queryResult.setRowCount(resultRowList.size());
			queryState.setQueryResult(queryResult);
			// isAfterLast is true only after next() has returned false. A page cut off by the size
			// limit therefore reports that more rows exist. An empty result is never after last,
			// so it reports none.
			queryState.setMoreRowsExist(!resultRowList.isEmpty() && !executedResult.isAfterLast());
			
	}catch(SQLException sqle) {	
	       sqle.printStackTrace();
		   queryState.setError(true);
		   queryState.setErrorMessage(sqle.getMessage());
	}catch(Exception e)	{
			queryState.setError(true);
			queryState.setErrorMessage(e.getMessage());
	}
		return	queryState;
	}
		
    
	/*
	 * <tt>continueExecuteSql</tt> returns the rest of the executed result 
	 * 
	 * usage :
	 * queryState = dbAccess.continueExecuteSql(QueryState);
	 *      
	 * Returns the queryState having record set and the datalist.
	 */	
	
	@Override
	public QueryState continueExecuteSql(QueryState queryState) {
		// Reuses the QueryResult stored by an earlier executeQuery. If none is stored, the null
		// access is caught and reported through the error flag.
		ResultSet	contExecResult	=	queryState.getResultSet();
		List<List<String>> resultRowList = new ArrayList<List<String>>();
		List<String> resultColumnList = new ArrayList<String>();
		int rowcount = 1;
			try {				
			ResultSetMetaData rsMetaData = contExecResult.getMetaData();
			int columnCount = rsMetaData.getColumnCount();

		 while (contExecResult.next()) {
			resultColumnList = new ArrayList<String>();
			 for (int i=1; i<=columnCount; i++){
			      resultColumnList.add(contExecResult.getString(i));        		      
			  }
			 resultRowList.add(resultColumnList);
			if(rowcount >=  dataListSize){
				break;
			}else{
				rowcount = rowcount+1;
			}
		 }
		QueryResult queryResult = queryState.getQueryResult();
		
		queryResult.setColumnList(getColumnInfoList(contExecResult.getMetaData()));
		queryResult.setData(resultRowList);
		queryResult.setRowCount(resultRowList.size());
		queryState.setQueryResult(queryResult);		
		queryState.setMoreRowsExist(!contExecResult.isAfterLast());
		
	}catch(SQLException sqle) {
		queryState.setError(true);
		queryState.setErrorMessage(sqle.getMessage());
	}catch(Exception e)	{
		queryState.setError(true);
		queryState.setErrorMessage(e.getMessage());
	}
		return	queryState;
	}
	
	/*
	 * <tt>execute</tt> executes the query 
	 * 
	 * usage :
	 * boolean result = dbAccess.execute(queryState);
	 *      
	 * Returns the boolean value.
	 */	
	
	@Override
	public boolean execute	(QueryState	queryState	){
	boolean	isExecuted = false;
	Connection connection = null;
	PreparedStatement	preparedStatement;
	try {
       connection = queryState.getConnection();
       // Auto-commit follows this manager's setting. The connection is closed afterwards only when
       // auto-commit is on; otherwise it stays open for commitTransaction or rollBackTransaction.
       connection.setAutoCommit(isAutoCommit());
		preparedStatement	= queryState.getStatement();
		isExecuted	=	preparedStatement.execute();
	}catch(Exception e)	{
		e.printStackTrace();
	} finally {
		try {
			if(isAutoCommit()) {
				connection.close();
			}
		} catch (Exception e) {

		}
	}
		return	isExecuted;
	}
	
	
	/*
	 * <tt>executeUpdate</tt> executes the Query
	 * 
	 * usage :
	 * int result = dbAccess.executeUpdate(queryState);
	 *      
	 * Returns the no of rows affected.
	 */	
	@Override
	public	int	executeUpdate(QueryState queryState) {
		int	count = 0;
		Connection	connection = null;
		PreparedStatement	preparedStatement;
		
		try	{
			
	   connection = queryState.getConnection();
        // Auto-commit follows this manager's setting. With it off, the update persists only after
        // commitTransaction.
        connection.setAutoCommit(isAutoCommit());
		preparedStatement	= queryState.getStatement();
		count	=	preparedStatement.executeUpdate();
		System.out.println("No.of rows executed" + count);
		DMLResult dmlResult = new DMLResult();
		dmlResult.setRecordsAffected(Long.valueOf(count));
		dmlResult.setSuccess(true);
		
			}catch(Exception e) {
		       e.printStackTrace();
			}finally	{
				try	{
					if(isAutoCommit()) {
					 	connection.close();
					}
				}catch(Exception e)	{
				}
			}
		return	count;
	}

	
	/*
	 * <tt>commitTransaction</tt> commits the transaction made by 
	 * Update or Insert or Delete queries explicitly.
	 * It does not require the transaction parameter.
	 * 
	 * usage :
	 * dbAccess.commitTransaction(QueryState);
	 */	
	@Override
	public void commitTransaction(QueryState queryState) {
     Connection connection = null;
	 // Does nothing when the state or its connection is null. The connection is not closed
	 // afterwards.
	 if(queryState != null) {
		 System.out.println(":::::Entered into commit:::::");
		 connection = queryState.getConnection();
		 try {
		 if(connection != null) {
		   connection.commit();
		  }
		} catch (SQLException e) {
		e.printStackTrace();
		}
	   }
   }

	/*
	 * <tt>rollBackTransaction</tt> rolls back the transaction made by 
	 * Update or Insert or Delete queries explicitly.
	 * It does not require the transaction parameter.
	 * 
	 * usage :
	 * dbAccess.rollBackTransaction(QueryState);
	 */	
	@Override
	public void rollBackTransaction(QueryState queryState) {
       Connection connection = null;
	 // Does nothing when the state or its connection is null. The connection is not closed
	 // afterwards.
	 if(queryState != null) {
		 System.out.println(":::::Entered into rollback:::::");
		 connection = queryState.getConnection();
		 try {
		 if(connection != null) {
			connection.rollback();
		  }
		} catch (SQLException e) {
		e.printStackTrace();
		}
	   }
   }
	
	/*
     * <tt>getColumnInfoList</tt> returns the list of column information
     * 
     * usage :
     * List list = DBManager.getColumnInfoList(ResultSetMetaData rsmd);
     * 
     * Returns a list with each object in the returned list being a ColumnDetail
     */
	
	public static List<ColumnDetail> getColumnInfoList(ResultSetMetaData rsmd) {
	int i;
	ColumnDetail columnDetInfo;
	List<ColumnDetail> columnDetInfoList = new ArrayList<ColumnDetail>();
		try {
		// JDBC columns are numbered from 1. On an error the columns read so far are returned.
		for (i = 1; i <= rsmd.getColumnCount(); i++) {
			columnDetInfo = new ColumnDetail();
			columnDetInfo.setColumnName(rsmd.getColumnName(i));
			columnDetInfo.setColumnLabel(rsmd.getColumnLabel(i));
			columnDetInfo.setDataType(rsmd.getColumnTypeName(i));
			columnDetInfo.setPrecision(rsmd.getPrecision(i));
			columnDetInfo.setScale(rsmd.getScale(i));
			columnDetInfoList.add(columnDetInfo);
		  }
		  return columnDetInfoList;
		}catch(SQLException sqle){
			sqle.printStackTrace();
		}
		return columnDetInfoList;
	}
	
    /*
     * <tt>cancelQuery</tt> cancels the query
     * 
     * usage :
     * DBManager.cancelQuery(QueryState);
     * 
     */
	
	@Override
	public void cancelQuery(QueryState cancelQueryState) {
		System.out.println("Cancelling query....");
		try {
		 // Cancels only when a statement exists. Failures are printed and not rethrown.
		 if(cancelQueryState.getStatement()!=null){
		 cancelQueryState.cancelQuery();
		 }
		}catch(Exception e){
		System.out.println("::::::::::Error Message:::::::::::");	
		e.printStackTrace();		
		}
	}
	
	
    /*
     * <tt>continueExecution</tt> returns the next list of data
     * 
     * usage :
     * QueryState = DBManager.continueExecution(QueryState);
     * 
     * Returns a QueryState set with next dataList
     */
	
	public QueryState continueExecution(QueryState queryState) {
	   try {
		int idx = 0;
		List<List<String>> data = new ArrayList<List<String>>();
		ResultSet rs = queryState.getResultSet();
		int colCount = rs.getMetaData().getColumnCount();
		List<String> row;
		boolean rowsExist = false;
			// Advances before reading, since the previous call left the cursor on the last row it
			// read. A full page reports more rows; the end of the result reports none.
			while (idx < dataListSize && (rowsExist = rs.next())) {
				row = new ArrayList<String>();
					for (int i = 1; i <= colCount; i++) {
						row.add(rs.getString(i));
					}
					data.add(row);
					idx++;
				}
				QueryResult queryResult = queryState.getQueryResult();
				queryResult.setColumnList(getColumnInfoList(rs.getMetaData()));
				queryResult.setData(data);
				queryResult.setRowCount(data.size());
				queryState.setQueryResult(queryResult);
				queryState.setMoreRowsExist(rowsExist);
				System.out.println("Is rowsExist : " + rowsExist);
				System.out.println("QueryState filled with queryResult data");
		}catch(SQLException sqle) {
			queryState.setError(true);
			queryState.setErrorMessage(sqle.getMessage());						
		 }catch(Exception e) {
				queryState.setError(true);
				queryState.setErrorMessage(e.getMessage());
		}
		return queryState;
	}
	
    /*
     * <tt>getDatabaseInformation</tt> returns the database information (Ex : Product and version no., etc..,);
     * 
     * usage : DatabaseInfo dbInfo = DBManager.getDatabaseInformation() 
     *		    dbInfo.getProductName() , dbInfo.getVersion() ....
     * 
     * Returns the DatabaseInfo
     */
	@Override
	public DatabaseInfo getDatabaseInformation(){
	DatabaseInfo dbInfo = new DatabaseInfo();
	Connection	 connection	= null;
		try {					                   
            connection = this.dbConnector.getConnection();											           
         	dbMetaData = connection.getMetaData();
             dbInfo.setProductName(dbMetaData.getDatabaseProductName());
             dbInfo.setVersion(dbMetaData.getDatabaseProductVersion());
             dbInfo.setIdentifierQuoteString(dbMetaData.getIdentifierQuoteString());
             dbInfo.setMaxColumnNameLength(dbMetaData.getMaxColumnNameLength());
	         dbInfo.setMaxColumnsInTable(dbMetaData.getMaxColumnsInTable());
		     dbInfo.setMaxColumnsInSelect(dbMetaData.getMaxColumnsInSelect());
		     dbInfo.setMaxConcurrentConnections(dbMetaData.getMaxConnections());
		     dbInfo.setMaxRowSize( dbMetaData.getMaxRowSize());
		     dbInfo.setMaxSQLLength(dbMetaData.getMaxStatementLength());
		     dbMetaData.getExtraNameCharacters();
		     dbMetaData.getMaxCharLiteralLength();
		     dbMetaData.getMaxColumnsInOrderBy();
		     dbMetaData.getMaxSchemaNameLength();
		     dbMetaData.getMaxStatements();
		     dbMetaData.getMaxTableNameLength();
		     dbMetaData.getMaxTablesInSelect();
		     dbMetaData.getMaxUserNameLength();
		     
		}catch(SQLException sqle){
	    	sqle.printStackTrace();
		}finally{
			try{
				if (connection != null) {
					connection.close();					
				}
		   }catch(SQLException sqle){
			 sqle.printStackTrace();
		   }
		}
    return dbInfo;
	}
	
    /*
     * <tt>calculateRecordCount</tt> to calculate the rows involved in the result
     * 
     * usage : long count = DBManager.calculateRecordCount(String sql);
     * 
     * Returns the count value in long.
     */
    @Override
    public Long calculateRecordCount(String sql){
    ResultSet rs = null;
    PreparedStatement ps = null;	
    long recCount  = 0 ;
    Connection connection	= null;
		try{		
            connection = this.dbConnector.getConnection();
		    // The caller's SQL becomes a derived table. For example, "SELECT * FROM emp" is sent
		    // as "SELECT COUNT(*) FROM (SELECT * FROM emp) counttbl". The text must be a single
		    // query with no trailing semicolon. The count stays 0 when the statement fails.
		    ps = connection.prepareStatement("SELECT COUNT(*) FROM (" + sql + ") counttbl");
		    rs = ps.executeQuery();		
		  if(rs.next()){
		    recCount = rs.getLong(1);
		  }
		}catch(SQLException sqle){
	       sqle.printStackTrace();
		}finally{
			try{			
			    if (connection != null) {
			    	connection.close();					
			    }
		   }catch(SQLException sqle){
			   sqle.printStackTrace();
		 }
	}
	return recCount;
 }
	
	
	
    /*
	 * <tt>executeQuery1</tt> executes the query  
	 * 
	 * usage :
	 * queryState = dbAccess.executeQuery1(queryState);
	 *      
	 * Returns the queryState having record set and the datalist.
	 */	
	public	QueryState	executeQuery1(QueryState queryState	) {
		ResultSet	rs = null;
		int	idx = 0;
		List<List<String>> data = new ArrayList<List<String>>();
	try {
	 System.out.println("Executing query ...");
	 rs	=	queryState.getStatement().executeQuery();
	 System.out.println("Executing query ... Done.");
	 queryState.setResultSet(rs);
	List<String> row;
	int colCount = rs.getMetaData().getColumnCount();
	boolean rowsExist = false;
		
		// An empty result set leaves data empty and rowsExist false, and is still treated as
		// success.
		if (rs.next()) {
			System.out.println(idx);
			rowsExist = true;
			do{
				row = new ArrayList<String>();
				for (int i = 1; i <= colCount; i++) {
					row.add(rs.getString(i));
				}
				data.add(row);
				idx++;
				if (idx < dataListSize) {
					rowsExist = rs.next();
					if (!rowsExist) {
						break;
					}
				} else {
						break;
					}
				} while (true);
	   }
		QueryResult	queryResult	= new QueryResult();
		queryResult.setColumnList(getColumnInfoList(rs.getMetaData()));
		queryResult.setData(data);
		queryResult.setRowCount(data.size());
		queryState.setQueryResult(queryResult);
		queryState.setMoreRowsExist(rowsExist);
		System.out.println("QueryState filled with queryResult data");
	}catch(SQLException sqle){
		queryState.setError(true);
		queryState.setErrorMessage(sqle.getMessage());
		return queryState;
	}catch(Exception e) {
		queryState.setError(true);
		queryState.setErrorMessage(e.getMessage());
		return queryState;
	}
		// The error flag is cleared only when the whole read succeeded. The catch blocks return
		// early with it set.
		queryState.setError(false);
		return queryState;
	}
	
	 /*
     * <tt>executeQuery</tt> executes the Query
     * 
     * usage :
     * QueryResult = DBManager.executeQuery(String sql);
     * 
     * Returns a QueryResult set with data and columnList and set the dataList
     */
	@Override
	public QueryResult executeQuery(String sql) {
	// Reads every row with no dataListSize limit. Returns null if the query fails.
	ResultSet rs = null;	
	PreparedStatement	ps	=	null;
	QueryResult	queryResult = null;
	List<List<String>> data = new ArrayList<List<String>>();
	Connection connection	= null;
		try {
           connection	= this.dbConnector.getConnection();
		   ps	=	connection.prepareStatement(sql);
		   ps.setFetchSize(fetchSize);
		   rs	=	ps.executeQuery();
	  int colCount = rs.getMetaData().getColumnCount();
	    	while (rs.next()) {
		  List<String> row = new ArrayList<String>();
		   for (int i = 1; i <= colCount; i++) {
			row.add(rs.getString(i));
			System.out.println(rs.getString(i));
		   }
		 data.add(row);
		}
		queryResult	= new QueryResult();
		queryResult.setColumnList(getColumnInfoList(rs.getMetaData()));
		queryResult.setData(data);
		queryResult.setRowCount(data.size());	
		}catch (SQLException sqle) {
				sqle.printStackTrace();
		}finally{
			try{
				if (connection != null) {
					connection.close();					
				}
		}catch (SQLException sqle){
			sqle.printStackTrace();
	    }
	}
	return queryResult;
  }
	
	
	/*
     * <tt>executeDML</tt> executes the Query such as INSERT, UPDATE, DELETE.
     * 
     * usage :
     *      DBManager.executeDML(String sql, int dmlType);
     * 
     * Returns a DMLResult set with records affected.
     */
    @Override
    public DMLResult executeDML(String sql, int dmlType) {
	// Returns null when the statement fails. On success, records affected is the update count from
	// executeUpdate.
	Connection connection	= null;
	Statement statement	= null;
	DMLResult dmlResult	= null;
	int retVal;
		try {
           connection = this.dbConnector.getConnection();
           connection.setAutoCommit(isAutoCommit());
		   statement = connection.createStatement();
		   retVal = statement.executeUpdate(sql);
		   // The connection is closed below, so with auto-commit off the change is committed here.
		   if (!isAutoCommit()) {
			   connection.commit();
		   }
		   dmlResult = new DMLResult();
		   dmlResult.setRecordsAffected(Long.valueOf(retVal));
		   dmlResult.setSuccess(true);
		}catch (SQLException sqle) {
			sqle.printStackTrace();
		}finally{
		   try{
		  	if (statement != null) {
		  		statement.close();
		  	}
		   	if (connection != null) {
		   		connection.close();
		   	}
		}catch (SQLException se){
			se.printStackTrace();
		 }
	}
		return dmlResult;
	}
	
	
    /**
     * Returns 0 for null, non-numeric, padded or out-of-range text. For example, "12" gives 12,
     * while "abc", " 5" and "2147483648" give 0.
     */
    protected int intValue(String str) {
	int value;
		try {
			value = Integer.parseInt(str);
		}
		catch(NumberFormatException nfe) {
			value	= 0;
		}
		return value;
	}
	
	/**
	 * Affects only statements prepared after the call.
	 */
	public void setFetchSize(int fetchSize) {
		this.fetchSize = fetchSize;
	}


	public int getFetchSize() {
		return fetchSize;
	}


	/**
	 * Takes effect on the next page read. Values of 1 or less still give a first page of one row
	 * in executeQuery.
	 */
	public void setDataListSize(int dataListSize) {
		this.dataListSize = dataListSize;
	}


	public int getDataListSize() {
		return dataListSize;
	}

	public boolean isAutoCommit() {
		return autoCommit;
	}

	/**
	 * Read by execute, executeUpdate and executeDML. It controls both the auto-commit mode and
	 * whether those methods close the connection.
	 */
	public void setAutoCommit(boolean autoCommit) {
		this.autoCommit = autoCommit;
	}

	
    
	public DBConnector getDbConnector() {
		return dbConnector;
	}


	public void setDbConnector(DBConnector dbConnector) {
		this.dbConnector = dbConnector;
	}


	public in.valsadex.campus.common.ConnectionInfo getConnectionInfo() {
		return connectionInfo;
	}


	public void setConnectionInfo(in.valsadex.campus.common.ConnectionInfo connectionInfo) {
		this.connectionInfo = connectionInfo;
	}


	public QueryState getQueryState() {
		return queryState;
	}


	/**
	 * Writes the shared static field, not a per-instance value.
	 */
	public void setQueryState(QueryState queryState) {
		DBManager.queryState = queryState;
	}
	
}
