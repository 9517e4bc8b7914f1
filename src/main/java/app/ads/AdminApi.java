package app.ads;

import app.status.model.AdsConfig;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The admin backend's config call: the ad settings and More apps list stored for one package.
 */
public interface AdminApi {

    @GET("app_config")
    Call<AdsConfig> getAppConfig(@Query("package_name") String packageName);
}
