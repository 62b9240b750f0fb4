/*
 * Describes a page by its path and title, and converts it to JSON.
 */
package applog;

import org.json.JSONObject;

public interface PageInfo {

    String path();

    String title();

    JSONObject toJson();
}
