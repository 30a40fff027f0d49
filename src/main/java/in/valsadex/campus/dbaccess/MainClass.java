/*
 * Drives CampusManager by hand. connectDB creates the manager and attaches a database connection.
 * The other methods set the catalog, schema, table name or query on it before calling into it, and
 * print any CampusApiException stack trace instead of rethrowing it. The connection methods write
 * into campusManager, so connectDB must run before them. main runs only the connect step and the
 * table listing.
 */
package in.valsadex.campus.dbaccess;

import in.valsadex.campus.common.ConnectionInfo;
import in.valsadex.campus.dbaccess.exception.CampusApiException;
import in.valsadex.campus.jdbcapi.DBAccess;
import in.valsadex.campus.jdbcapi.DBConnector;
import in.valsadex.campus.jdbcapi.DBManager;
import in.valsadex.campus.jdbcapi.oracle.OracleConnector;
import in.valsadex.campus.jdbcapi.oracle.OracleDBManager;
import in.valsadex.campus.jdbcapi.sybase.SybaseConnector;
import in.valsadex.campus.jdbcapi.sybase.SybaseDBManager;

import java.sql.SQLException;

public class MainClass {
CampusManager campusManager=null;
ConnectionInfo connectionInfo;
SybaseConnector sybaseConnector;
OracleConnector oracleConnector;
DBManager dBManager;
DBConnector dBConnector;
DBAccess dBAccess;
	
public void connectDB(){
	campusManager=new CampusManager();
	getSybaseConnection();  	
}

public void getSybaseConnection(){
	try{
  		connectionInfo=new ConnectionInfo();
		connectionInfo.setServerName("localhost");
		connectionInfo.setPortNumber(2638);
		connectionInfo.setNetworkProtocol("Tds");
		connectionInfo.setDbName("DBTest");
		connectionInfo.setUserid("temp");
		connectionInfo.setPassword("temp");
		
		dBConnector=new SybaseConnector(connectionInfo);
		dBManager=new SybaseDBManager(dBConnector);
		// The same object serves as both DBManager and DBAccess, so metadata calls and queries
		// share one connection.
		dBAccess=dBManager;
		campusManager.setDBAccess(dBAccess);
		campusManager.setDBManager(dBManager);  
	}
	catch (SQLException e) {
		e.printStackTrace();
	}
	
}

public void getOracleConnection(){
	try{
		connectionInfo=new ConnectionInfo();
		connectionInfo.setServerName("10.17.1.3");
		connectionInfo.setPortNumber(1521);
		connectionInfo.setNetworkProtocol("thin");
		connectionInfo.setDbName("xe");
		connectionInfo.setUserid("hr");
		connectionInfo.setPassword("hr");
		dBConnector=new OracleConnector(connectionInfo);
		dBManager=new OracleDBManager(dBConnector);
		// Unlike getSybaseConnection, this path also passes the connection details to the manager
		// directly after building it.
		dBManager.setConnectionInfo(connectionInfo);	
		dBAccess=dBManager;
		campusManager.setDBAccess(dBAccess);
		campusManager.setDBManager(dBManager);
	}
	catch (SQLException e) {
		e.printStackTrace();
	}
}
private void getSchemaList(){
	try {
		campusManager.getschemas("");
	} catch (CampusApiException e) {
		
		e.printStackTrace();
	}
}

public void getTableList(){
	try {
		// CampusManager.getTableList reads these three values back through its getters, so they
		// must be set before that call.
		campusManager.setCatalog("DBTest");
		campusManager.setSchema("db");
		campusManager.setType(new String[] { "TABLE", "VIEW", "SYNONYM" });
			campusManager.getTableList();
		} catch (CampusApiException e) {
			
			e.printStackTrace();
		}
	
}

private void getColumnList(){
	
	try {
		campusManager.setCatalog("DBTest");
		campusManager.setSchema("db");
		// getColumnList reads catalog, schema and this table name, so all three must be set first.
		campusManager.setTableName("newtitles");
		campusManager.getColumnList();
	} catch (CampusApiException e) {
		
		e.printStackTrace();
	}
}

private void ExecuteSQL(){
	// The query starts with UPDATE, so getQueryType gives 3. executeSql then runs it through
	// executeUpdate and clears rowExists, so the while loop below does not run.
	String query="update  db.newauthors set au_lname = 'Ashford' where au_id = 5565";
	boolean rowExists=false;
	try {
		campusManager.executeSql(query,0,0,"","");	
		System.out.println("=========================:::End of ExecuteSQL:::===========================");
		rowExists=campusManager.isRowExists(); 
		int count=1;
		// For a SELECT, each continueExecuteSql call prints the next batch and refreshes rowExists
		// from the query state. The loop ends once no more rows remain.
		while (rowExists) {
			campusManager.continueExecuteSql();
			System.out.println("=========================:::End of ContinueExecuteSQL:::===========================");
			rowExists=campusManager.isRowExists();
			System.out.println("Do Rows Exist??? "+rowExists);
			if(count==6){
				System.out.println(":::Entered into cancelable loop:::");
			}
			count++;
		}
	} catch (CampusApiException e) {		
		e.printStackTrace();
	}
	catch (Exception e) {
		e.printStackTrace();
	}
	
}

private void Commit(){
	try {
		campusManager.commit();
	} catch (CampusApiException e) {
		
		e.printStackTrace();
	}
}

private void RollBack(){
	try {
		System.out.println(":::Before RollBack:::");
		campusManager.executeSql("select * from db.newauthors",0,0,"","");	
		// Rolls back through the query state left by the first select. The selects on either side
		// print the table, so the two outputs can be compared.
		campusManager.rollBack();
		System.out.println(":::After RollBack:::");
		campusManager.executeSql("select * from db.newauthors",0,0,"","");
	} catch (CampusApiException e) {
		
		e.printStackTrace();
	}
	
}

private void cancelquery(){
	
}

public static void main(String[] args) {
	MainClass mainClass=new MainClass();
	//Connect DB
	mainClass.connectDB();
	//Get TableName
	mainClass.getTableList();
	
}

}
