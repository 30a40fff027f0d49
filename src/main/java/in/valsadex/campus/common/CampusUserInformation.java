/*
 * Holds the account details returned for one user, such as the SQL authority level, password
 * state, last login date and a list of RoleInformation entries. Each field is read and written
 * through plain accessors with no checks, so a value stays at its Java default (false, 0 or null)
 * until a caller sets it.
 */
package in.valsadex.campus.common;

import java.util.List;

public class CampusUserInformation {

    // OUT_INFO
    public static final int USER_INFO  = 1;
    public static final int LDAP_INFO  = 2;
    public static final int ALL_INFO   = 3;

    // SQLのAuthority
    public static final int   ADMIN           = 1;
    public static final int   USER            = 2;
    public static final int   GUEST           = 3;

    // OUT_INFO: 基本情報
    private boolean changePassword;       //パスワード変更権限
    private int passwordRemainderDay;     //パスワードの使用可能残日数
    private int sqlAuthority;             //SQLの権限レベル
    private String userMemo;              //ユーザーの情報
    private String lastLoginDate;         //最終ログイン日
    private List<RoleInformation> roleList;
    private int packetRecordCount;

    public int getSqlAuthority() {
        return sqlAuthority;
    }
    public String getLastLoginDate() {
        return lastLoginDate;
    }
    public int getPasswordRemainderDay() {
        return passwordRemainderDay;
    }
    public boolean canChangePassword() {
        return changePassword;
    }
    public String getUserMemo() {
        return userMemo;
    }
    public List<RoleInformation> getRoleAndLdapInformationList() {
        return roleList;
    }
    public void setSqlAuthority(int authority) {
        this.sqlAuthority = authority;
    }
    public void setLastLoginDate(String lastLoginDate) {
        this.lastLoginDate = lastLoginDate;
    }
    public void setPasswordRemainderDay(int passwordRemainderDay) {
        this.passwordRemainderDay = passwordRemainderDay;
    }
    public void setChangePassword(boolean changePassword) {
        this.changePassword = changePassword;
    }
    public void setUserMemo(String userMemo) {
        this.userMemo = userMemo;
    }
    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show through
     * getRoleAndLdapInformationList, which returns this same field.
     */
    public void setRoleInformationList(List<RoleInformation> roleList) {
        this.roleList = roleList;
    }
    public int getPacketRecordCount() {
        return packetRecordCount;
    }
    public void setPacketRecordCount(int packetRecordCount) {
        this.packetRecordCount = packetRecordCount;
    }

}
