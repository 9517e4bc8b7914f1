package app.ads;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The converter and client builder are created once in the static block; the built instance is
 * cached on first use.
 */
public class ApiClient {

	public static Retrofit retrofit;
   public static Gson gson;
    public static OkHttpClient.Builder clientBuilder;

    // Lenient Gson instance with default naming and number policies
    static {
        gson = new GsonBuilder().setLenient().create();
        clientBuilder = new OkHttpClient.Builder();
    }

    public static Retrofit getRetrofit() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {    

		// Each call appends another logging interceptor to the shared builder; only the client
		// built on the first call uses the builder's state.
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs request and response headers and bodies.
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        clientBuilder.addInterceptor(interceptor);
        if (retrofit == null) {
            // The admin backend; the "admin.backend.url" system property points it elsewhere,
            // such as a stand-in on this machine. Retrofit requires it to end in "/".
            String baseUrl = System.getProperty("admin.backend.url", "https://backend.example/admin-app/");
            // Answers arrive on the main thread.
            retrofit = new Retrofit.Builder().baseUrl(baseUrl).addConverterFactory(GsonConverterFactory.create(gson))
                    .client(clientBuilder.build()).callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        }

        return retrofit;
    }

}
