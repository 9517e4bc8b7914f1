/*
 * Gson fills this from the JSON keys "name" and "mappings"; only the string-to-string map is
 * exposed, and it stays null when the key is absent.
 */
package app.status.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public final class LocaleMappings {
    @SerializedName("name")
    private  String name;
    @SerializedName("mappings")
    private  Map<String, String> mappings;

    public final Map<String, String> getMappings() {
        return this.mappings;
    }
}
