package app.ads;

import c.c.c.i;
import c.c.c.y.s;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ToNumberPolicy;

import f.a0;
import f.e0;

import h.m;
import h.q;
import h.u;

import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The converter and client builder are created once in the static block; the built instance is
 * cached on first use.
 */
public class ApiClient {

	public static u retrofit;
   public static i gson;
    public static e0.a_2 clientBuilder;

    // Lenient Gson instance with default naming and number policies
    static {
        s excluder = s.f;
        LongSerializationPolicy longPolicy = LongSerializationPolicy.DEFAULT;
        FieldNamingPolicy namingPolicy = FieldNamingPolicy.IDENTITY;
        HashMap instanceCreators = new HashMap<>();
        List factories = new ArrayList<>();
        List hierarchyFactories = new ArrayList<>();
        ToNumberPolicy objectPolicy = ToNumberPolicy.DOUBLE;
        ToNumberPolicy numberPolicy = ToNumberPolicy.LAZILY_PARSED_NUMBER;
        LinkedList filters = new LinkedList<>();
        int size = factories.size();
        // Room for 3 factories beyond the two lists; both are empty here, so capacity is 3.
        int capacity = hierarchyFactories.size() + size + 3;
        ArrayList allFactories = new ArrayList<>(capacity);
        allFactories.addAll(factories);
        // Both lists are empty, so the reversals only matter if factories are added above.
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList<>(hierarchyFactories);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean typeSupport = c.c.c.y.f0.d_2.a;
        // Copies are passed so the constructed object does not share these local collections.
        HashMap creatorsCopy = new HashMap<>(instanceCreators);
        ArrayList factoriesCopy = new ArrayList<>(factories);
        ArrayList hierarchyCopy = new ArrayList<>(hierarchyFactories);
        ArrayList filtersCopy = new ArrayList<>(filters);
        gson = new i(excluder, namingPolicy, creatorsCopy, false, false, false, true, false, true, false, true, longPolicy, null, 2, 2, factoriesCopy,
                hierarchyCopy, allFactories, objectPolicy, numberPolicy, filtersCopy);
        clientBuilder = new e0.a_2();
    }

    public static u getRetrofit() throws KeyManagementException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException {    

		// Each call appends another logging interceptor to the shared builder; only the client
		// built on the first call uses the builder's state.
		HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        // BODY logs request and response headers and bodies.
        interceptor.b = HttpLoggingInterceptor.Level.BODY;
        clientBuilder.c.add(interceptor);
        if (retrofit == null) {
            q platform = q.a;
            List converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            a0.a_2 urlBuilder = new a0.a_2();
            urlBuilder.d(null, "https://backend.example/admin-app/");
            a0 baseUrl = urlBuilder.a();
            List<String> segments = baseUrl.i;
            // The last path segment is empty only when the base URL ends in "/"; otherwise
            // construction stops with IllegalArgumentException.
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
            }
            i converterGson = gson;
            // Fails fast if the static block left gson unset.
            Objects.requireNonNull(converterGson, "gson == null");
            converterFactories.add(new h.z.a.a_2(converterGson));
            e0 client = new e0(clientBuilder);
            Executor executor = platform.a();
            ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
            h.i defaultAdapter = new h.i(executor);
            adapterFactories.addAll(platform.b ? Arrays.asList(new h.e_2.a_2[]{h.g_2.a, defaultAdapter}) : Collections.singletonList(defaultAdapter));
            // Capacity is converter count + 1 for h.c_2, + 1 more when platform.b is set: here 1 +
            // 1 + 0 or 1.
            ArrayList allConverters = new ArrayList<>(converterFactories.size() + 1 + (platform.b ? 1 : 0));
            // Added ahead of the Gson converter; the order of this list is fixed from here on.
            allConverters.add(new h.c_2());
            allConverters.addAll(converterFactories);
            allConverters.addAll(platform.b ? Collections.singletonList(m.a) : Collections.emptyList());
            retrofit = new u(client, baseUrl, Collections.unmodifiableList(allConverters), Collections.unmodifiableList(adapterFactories), executor, false);

        }

        return retrofit;
    }

}
