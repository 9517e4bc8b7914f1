/*
 * Read-only holder for one ad entry's icon, name and link strings; the float id has no getter.
 */
package app.status.model;

public class AppAdItem {

    private String app_icon, app_name, app_url;

    private float id;

    public String getAppIcon() {
        return app_icon;
    }
    public String getAppName() {
        return app_name;
    }
    public String getAppUrl() {
        return app_url;
    }

}
