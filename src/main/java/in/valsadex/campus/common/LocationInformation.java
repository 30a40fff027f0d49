/*
 * Describes one database location: its domain, name and number, host and service, the DBMS and OS
 * kinds as int codes, and a database system id and user. Reading is open to every caller, but
 * filling the object is limited to this package, so code elsewhere receives locations that are
 * already filled. Nothing is checked on the way in; unset Strings stay null and unset ints stay 0.
 */
package in.valsadex.campus.common;

public class LocationInformation {

    // DBMSの種類
    public static final int ORACLE  = 1;    //ORACLE
    public static final int DB2UDB  = 2;
    public static final int SQLSERVER = 3;  //microsoft
    public static final int SYBASE  = 4;    //sybase
    public static final int INFOMIX = 5;    //informix
    public static final int SYPORT  = 6;
    public static final int DB2_390 = 7;
    public static final int DB2_390_LABEL = 8;
    public static final int DB2_400 = 9;

    // OSの種類
    public static final int WINDOWS = 1;
    public static final int UNIX = 2;

    private String domainName;
    private String domainMemo;
    private String locationName;
    private int locationNo;
    private String host;
    private String computerName;
    private String service;
    /**
     * Holds one of the DBMS codes above; setDbms stores any int without a range check.
     */
    private int dbms;
    private String dbSysID;
    private String dbUser;
    private int    osType;

    public String getComputerName() {
        return computerName;
    }
    public int getDbms() {
        return dbms;
    }
    public String getDbSysID() {
        return dbSysID;
    }
    public String getDbUser() {
        return dbUser;
    }
    public String getDomainMemo() {
        return domainMemo;
    }
    public String getDomainName() {
        return domainName;
    }
    public String getHost() {
        return host;
    }
    public String getLocationName() {
        return locationName;
    }
    public int getLocationNo() {
        return locationNo;
    }
    public int getOsType() {
        return osType;
    }
    public String getService() {
        return service;
    }

    /**
     * The setters are package-private, so only classes in in.valsadex.campus.common can fill this
     * object. The getters are open to all callers.
     */
    void setComputerName(String computerName){
        this.computerName = computerName;
    }
    void setDbms(int dbms){
        this.dbms =dbms;
    }
    void setDbSysID(String dbSysID){
        this.dbSysID = dbSysID;
    }
    void setDbUser(String dbUser){
        this.dbUser = dbUser;
    }
    void setDomainMemo(String domainMemo){
        this.domainMemo = domainMemo;
    }
    void setDomainName(String domainName){
        this.domainName = domainName;
    }
    void setHost(String host){
        this.host = host;
    }
    void setLocationName(String loctionName){
        this.locationName = loctionName;
    }
    void setLocationNo(int locationNo){
        this.locationNo = locationNo;
    }
    void setOsType(int osType){
        this.osType = osType;
    }
    void setService(String Service){
        this.service = Service;
    }

}
