/*
 * Dagger module that builds the network stack as singletons: the preferences and a 10 MiB disk
 * cache feed the OkHttpClient, which together with Gson feeds Retrofit, and a Glide RequestManager
 * is provided as well. The client's interceptor reads the token from these same default
 * preferences, so storing a new token changes later requests without rebuilding anything.
 */
package driving.quiz.app.com.drivingquiz.Network;

import android.app.Application;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@Module
public class NetModule {

    /**
     * The app's server; here the stand-in in stubs/server on this machine.
     */
    public static final String BASE_URL = "http://localhost:8765/";

    @Provides
    @Singleton
    SharedPreferences providesSharedPreferences(Application application) {
        return PreferenceManager.getDefaultSharedPreferences(application);
    }

    @Provides
    @Singleton
    Cache provideOkHttpCache(Application application) {
        // 10 * 1024 * 1024 is 10,485,760 bytes, the most that OkHttp keeps in the app's cache
        // directory.
        int cacheSize = 10 * 1024 * 1024;
        return new Cache(application.getCacheDir(), cacheSize);
    }

    @Provides
    @Singleton
    Gson provideGson() {
        return new GsonBuilder().create();
    }

    /**
     * Each request carries the token stored at sign-in, read when the request is sent.
     */
    @Provides
    @Singleton
    OkHttpClient provideOkHttpClient(Cache cache, SharedPreferences sharedPreferences) {
        // header() replaces rather than adds, so a request never carries two Authorization
        // headers.
        return new OkHttpClient.Builder()
                .cache(cache)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                        .header("Authorization", "Bearer " + sharedPreferences.getString("token", ""))
                        .build()))
                .build();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(Gson gson, OkHttpClient okHttpClient) {
        // Retrofit requires the base URL to end in a slash, as BASE_URL does, and relative paths
        // resolve against it. The RxJava2 adapter lets service methods return RxJava types.
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .baseUrl(BASE_URL)
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    RequestManager glide(Application application) {
        return Glide.with(application);
    }
}
