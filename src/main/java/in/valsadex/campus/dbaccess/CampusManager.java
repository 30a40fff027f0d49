package in.valsadex.campus.dbaccess;

import in.valsadex.campus.common.CampusUserInformation;
import in.valsadex.campus.common.ColumnDetail;
import in.valsadex.campus.common.DomainInformation;
import in.valsadex.campus.common.LocationInformation;
import in.valsadex.campus.common.LoginParameter;
import in.valsadex.campus.common.SQLResult;
import in.valsadex.campus.common.SchemaInfo;
import in.valsadex.campus.common.TableInformation;
import in.valsadex.campus.dbaccess.exception.CampusApiException;
import in.valsadex.campus.jdbcapi.DBAccess;
import in.valsadex.campus.jdbcapi.DBManager;
import in.valsadex.campus.jdbcapi.QueryState;
import in.valsadex.campus.management.LicenseInformation;
import in.valsadex.campus.management.LoginManager;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.swing.JOptionPane;

/**
 * Used for accessing a DBMS provider through a registered 'DBAccess' class
 * instance. 
 */
public class CampusManager {

	/**
	 * Instance of LicenseInformation. There is no licence source, so it holds no licences.
	 */
	private LicenseInformation licenseInfo = new LicenseInformation(0);

	/**
	 * Instance of DBManager.
	 */
	public DBManager dBManager;

	/**
	 * Instance of DBAccess.
	 */
	public DBAccess dBAccess;

	/**
	 * Hold the catalog value.
	 */
	protected String catalog;

	/**
	 * Hold the schema value.
	 */
	protected String schema;

	/**
	 * Hold the table types.
	 */
	protected String type[];
	
	protected String tableName;
	
	List<SchemaInfo> schemaList;
	
	/**
	 * State of the last executeSql, reused by continueExecuteSql, commit, rollBack and
	 * cancelQuery. It stays null until executeSql has run a recognised query.
	 */
	QueryState queryState;
	
	/**
	 * True while the last select or continue reported more rows to fetch.
	 */
	protected boolean rowExists;

	/**
	 * Constructor of the class CampusManager.
	 */
	public CampusManager() {

	}

	/**
	 * It will verify the user through the LoginManager.
	 */
	public CampusUserInformation login(LoginParameter loginParameter)
			throws CampusApiException {
		LoginManager loginManager = new LoginManager();
		// A failed login gives null rather than an exception, so callers must check for null.
		if (loginManager.login(loginParameter)) {
			return loginManager.getCampusUserInformation();
		}
		return null;
	}

	/**
	 * It will consume one license if any license is available to use. If not
	 * available it returns false.
	 */
	public boolean consumeLicense() throws CampusApiException {
		// Consumes a license only when one is reported available; otherwise returns false without
		// calling consumeOneLicense.
		if (licenseInfo.isLicenseAvailable()) {
			return licenseInfo.consumeOneLicense();
		}
		return false;
	}

	/**
	 * Returns the list of domains. Currently it returns test data only.
	 */
	public List<DomainInformation> getDomainList() throws CampusApiException {
		List<DomainInformation> domainList=new ArrayList<DomainInformation>();
		DomainInformation domainInfo=new DomainInformation();
		//Not implemented in current build
		domainInfo.setDomainName("Test1");
		domainInfo.setDomainMemo("Test1 Memo");
		domainList.add(domainInfo);
		domainInfo=new DomainInformation();
		domainInfo.setDomainName("Test2");
		domainInfo.setDomainMemo("Test2 Memo");
		domainList.add(domainInfo);		
		System.out.println("Method getDomainList() : Not implemented yet");
		return domainList;
	}

	/**
	 * Not implemented yet; always reports the domain as open.
	 */
	public boolean isDomainOpen() {
		System.out.println("Method isDomainOpen() : Not implemented yet");
		return true;
	}

	/**
	 * Not implemented yet; returns null.
	 */
	public List<LocationInformation> openDomain(String domain, boolean location,
			int type) throws CampusApiException {
		System.out.println("Method openDomain() : Not implemented yet");
		return null;
	}

	/**
	 * It will return all the schema which owned by the connected DB.
	 */
	public List<SchemaInfo> getschemas(String catalogName) throws CampusApiException {
		// The catalogName argument is not passed on.
		schemaList=dBAccess.getSybUserSchemas();
		 
		return schemaList;
	}

	/**
	 * It will return the List of the table details for the connected DB,
	 * using the set catalog, schema and table types.
	 */
	public List<TableInformation> getTableList() throws CampusApiException {
		// Schemas are fetched again on each call and handed to DBAccess with the table filter.
		List<SchemaInfo>schemaList=getschemas("");
		// Catalog, schema and type must be set through their setters before this call; each is
		// passed as currently held, including null.
		List<TableInformation> tableInfoList= dBAccess.getTableList(getCatalog(),getSchema(),getType(),true,schemaList);
		int tableRowSize=tableInfoList.size();
		for (int tableRow = 0; tableRow <tableRowSize  ; tableRow++) {
			TableInformation tableInfo=tableInfoList.get(tableRow);
			System.out.println(tableInfo.getTableName()+" : "+tableInfo.getDisplayName()+" : "+tableInfo.getSchemaName());
		}
		return tableInfoList;
	}

	/**
	 * It will return the columns details of the connected DB.
	 */
	public List<ColumnDetail> getColumnList() throws CampusApiException {
		// Needs catalog, schema and tableName set first.
		List<ColumnDetail> columnDetList=dBAccess.getColumnList(getCatalog(),getSchema(),getTableName());
		int colSize=columnDetList.size();
		for (int colNumber = 0; colNumber <colSize ; colNumber++) {
			ColumnDetail columnDetail=columnDetList.get(colNumber);
			System.out.println(columnDetail.getColumnName()+" : "+columnDetail.getDataType()+" : "+columnDetail.getPrecison()+" : "+columnDetail.getScale());
		}
		return columnDetList;
	}

	/**
	 * It will execute the query and print the result of a select query.
	 * Returns null.
	 */
	public SQLResult executeSql(String sqlLine, int record, int location_No,
			String tableName, String divideCharacter) throws CampusApiException {
		// An unknown keyword yields 0 and only shows the dialog; nothing is sent to the database
		// on 0.
		int qType=getQueryType(sqlLine);
		if(qType==0){
			JOptionPane.showMessageDialog(null, sqlLine+"\n  ::Please check the query syntax:: ");
		}
		else if(qType==1){
			queryState=dBAccess.prepareQuery(sqlLine);
			queryState=dBAccess.executeQuery(queryState);
			toShowExecutedQueryData(queryState.getQueryResult().getData(),queryState.getResultSet());
			// Callers read this flag through isRowExists to decide whether to call
			// continueExecuteSql.
			setRowExists(queryState.isMoreRowsExist());			
		}
		else if(qType==2 || qType==3 || qType==4 || qType==12){
			queryState=dBAccess.prepareQuery(sqlLine);
			dBAccess.executeUpdate(queryState);	
			setRowExists(false);
		}
		else{
			queryState=dBAccess.prepareQuery(sqlLine);
			dBAccess.execute(queryState);
			setRowExists(false);
		}		
		
		// Returns null on every path; select rows are only printed.
		return null;
	}
	
	/**
	 * It will return the query type of executed query.
	 * 
	 * @param sqlLine
	 *            Contains the query to execute.
	 */
	public int getQueryType(String sqlLine) {
		// Returns 0 for any first token not listed below. For example, "select * from t" gives
		// "SELECT" and so 1. A blank line gives 0, since split leaves one empty token.
		int type = 0;
		// The first word counts, whatever spaces, tabs or newlines surround it.
		String[] tokens=sqlLine.trim().split("\\s+");		
		String queryType =tokens[0].toUpperCase();
		// The table is rebuilt on every call; codes 2, 3, 4 and 12 select the update path in
		// executeSql.
		Hashtable<String, Integer> query_Filter = new Hashtable<String, Integer>();
		query_Filter.put("SELECT", 1);
		query_Filter.put("INSERT", 2);
		query_Filter.put("UPDATE", 3);
		query_Filter.put("DELETE", 4);
		query_Filter.put("CREATE", 5);
		query_Filter.put("DROP", 6);
		query_Filter.put("ALTER", 7);
		query_Filter.put("TRUNCATE", 8);
		query_Filter.put("COMMIT", 9);
		query_Filter.put("SAVEPOINT", 10);
		query_Filter.put("ROLLBACK", 11);
		query_Filter.put("MERGE", 12);
		query_Filter.put("GRANT", 13);
		query_Filter.put("RENAME", 14);
		query_Filter.put("REVOKE", 15);
		
		if (query_Filter.get(queryType) != null) {
			type =  query_Filter.get(queryType);			
		} else {
			System.out.println(":::::" + queryType);
		}
		return type;		
	}
	
	/**
	 * Prints each row as space-separated values; the ResultSet argument is not read.
	 */
	private void toShowExecutedQueryData(List<List<String>> query_Result_Data,ResultSet resultSet){
		int rowsize=query_Result_Data.size();
		for (int row = 0; row <rowsize; row++) {
			List<String> query_Result_Col_Data=query_Result_Data.get(row);			
			int colsize=query_Result_Col_Data.size();
			for (int col = 0; col < colsize ; col++) {
				System.out.print(query_Result_Col_Data.get(col)+" ");
			}
			System.out.println();
		}
	}
	
	public SQLResult continueExecuteSql() throws CampusApiException{
		// Continues from the queryState left by executeSql or a previous continue; call only while
		// isRowExists is true.
		queryState=dBAccess.continueExecuteSql(queryState);
		toShowExecutedQueryData(queryState.getQueryResult().getData(),queryState.getResultSet());
		setRowExists(queryState.isMoreRowsExist());
		return null;
	}

	public void rollBack() throws CampusApiException {	
		// Acts on the queryState of the most recent executeSql, whatever statement that was.
		dBAccess.rollBackTransaction(queryState);
	}

	public void commit() throws CampusApiException {
	  dBAccess.commitTransaction(queryState);
	}

	public void cancelQuery() throws CampusApiException {
		dBAccess.cancelQuery(queryState);
		
	}

	/**
	 * Not implemented; returns null.
	 */
	public List<TableInformation> continueFetchingTableInformation()
			throws CampusApiException {
		return null;
	}

	public String prepareCursor(String sqlLine, int record, int locationNO,
			String tableName, boolean schemaFlag) throws CampusApiException {
		System.out.println("Method prepareCursor() : Not implemented yet");
		return null;

	}

	public SQLResult fetchCursor(String cursorName, int fetchCode,
			int moveValue, int record) throws CampusApiException {
		System.out.println("Method fetchCursor() : Not implemented yet");
		return null;

	}

	public void closeCursor(String cursorName) throws CampusApiException {
		System.out.println("Method closeCursor() : Not implemented yet");

	}

	public void closeDomain() throws CampusApiException {
		System.out.println("Method closeDomain() : Not implemented yet");

	}

	/**
	 * Not implemented yet; always returns false.
	 */
	public boolean isConsumeLicense() throws CampusApiException {
		System.out.println("Method isConsumeLicense() : Not implemented yet");
		return false;
	}

	public void returnLicense() throws CampusApiException {

		System.out.println("Method returnLicense() : Not implemented yet");

	}

	public void logout() throws CampusApiException {
		System.out.println("Method logout() : Not implemented yet");

	}

	public void updateUserPassword(String userName, String passOld,
			String passNew) throws CampusApiException {
		System.out.println("Method updateUserPassword() : Not implemented yet");

	}

	/**
	 * Returns the instance of DBAccess class where it registered.
	 *
	 * @return the dBAccess
	 */
	public DBAccess getDBAccess() {
		return dBAccess;
	}

	/**
	 * Sets the instance of DBAccess which is created.
	 *
	 * @param access the dBAccess to set
	 */
	public void setDBAccess(DBAccess access) {
		dBAccess = access;
	}

	/**
	 * Returns the instance of DBManager registered DBMS for further access.
	 *
	 * @return the dBManager
	 */
	public DBManager getDBManager() {
		return dBManager;
	}

	/**
	 * Sets the instance of DBManager.
	 *
	 * @param manager the dBManager to set
	 */
	public void setDBManager(DBManager manager) {
		dBManager = manager;
	}

	/**
	 * Returns the Catalog which is set by the user. It will vary according to
	 * the DB's platform.
	 *
	 * @return the catalog
	 */
	public String getCatalog() {
		return catalog;
	}

	/**
	 * Sets the Catalog which is set by the user. It will vary according to the
	 * DB's platform.
	 *
	 * @param catalog the catalog to set
	 */
	public void setCatalog(String catalog) {
		this.catalog = catalog;
	}

	/**
	 * Returns the Schema which is set by the user. It will vary according to
	 * the DB's platform.
	 *
	 * @return the schema
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * Sets the Schema which is set by the user. It will vary according to the
	 * DB's platform.
	 *
	 * @param schema the schema to set
	 */
	public void setSchema(String schema) {
		this.schema = schema;
	}

	public String[] getType() {
		return type;
	}

	public void setType(String[] type) {
		this.type = type;
	}

	public String getTableName() {
		return tableName;
	}

	public void setTableName(String tableName) {
		this.tableName = tableName;
	}

	/**
	 * @return the schemaList
	 */
	public List<SchemaInfo> getSchemaList() {
		return schemaList;
	}

	/**
	 * @param schemaList the schemaList to set
	 */
	public void setSchemaList(List<SchemaInfo> schemaList) {
		this.schemaList = schemaList;
	}

	/**
	 * @return the rowExists
	 */
	public boolean isRowExists() {
		return rowExists;
	}

	/**
	 * @param rowExists the rowExists to set
	 */
	public void setRowExists(boolean rowExists) {
		this.rowExists = rowExists;
	}
	
}
