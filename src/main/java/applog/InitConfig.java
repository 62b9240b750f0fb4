package applog;

/**
 * What AppLog.start is given: the app id the instance is found by, and the name of its store.
 */
public class InitConfig {
    private final String appId;
    private String dbName;

    public InitConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }

    public String getDbName() {
        return dbName;
    }

    public void setDbName(String dbName) {
        this.dbName = dbName;
    }
}
