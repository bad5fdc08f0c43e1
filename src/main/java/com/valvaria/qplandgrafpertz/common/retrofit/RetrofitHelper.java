/*
 * Builds one shared OkHttp client when the class loads and hands out Retrofit services for several
 * base URLs, all using Gson conversion and RxJava2 call adapters. The static block builds the
 * client before any service, because getApiService passes okHttpClient to every Retrofit instance
 * it makes. Each getter caches its service in a static field on first use, and cleanBaseApis drops
 * one of them so it is rebuilt. The client logs full bodies, supplies header values from shared
 * preferences, and uses a 50 MB disk cache together with an interceptor that serves cached
 * responses while offline.
 */
package com.valvaria.qplandgrafpertz.common.retrofit;

import com.valvaria.qplandgrafpertz.App;
import com.valvaria.qplandgrafpertz.common.utils.Constant;
import com.valvaria.qplandgrafpertz.common.utils.NetworkUtils;
import com.valvaria.qplandgrafpertz.common.utils.SpUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description：Retrofit+okhttp+RxJava+Gson
 */
public class RetrofitHelper {
    /**
     * Computed at class load, so the App context must already exist the first time this class is
     * touched.
     */
    public static final String PATH_DATA = App.getAppContext().getCacheDir().getAbsolutePath() + File.separator + "data";
    public static final String PATH_CACHE = PATH_DATA + "/NetCache";

    private static BaseApis baseApis = null;
    private static UDataApis udateApis = null;
    private static StatisticsCenterApis statisticsCenterApis = null;

    private static OkHttpClient okHttpClient = null;

    static {
        // Runs after the field initializers above it, so PATH_CACHE is already set when initOkHttp
        // reads it.
        init();
    }

    private static void init() {
        // Must come first: getApiService hands okHttpClient to Retrofit, and it is still null
        // before this call.
        initOkHttp();

        //获取基本service
        baseApis = getApiService("https://www.shop.example/uplus/", BaseApis.class);
    }

    private static void initOkHttp() {
        //创建构造器
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(interceptor);

        CommonParamsInterceptor commonParamsInterceptor = new CommonParamsInterceptor() {
            @Override
            public Map<String, String> getHeaderMap() {
                // Read on each call of getHeaderMap rather than once, so values stored later, such
                // as a new token, are used; a missing key gives an empty string.
                String platformId = SpUtil.getString(App.getAppContext(), Constant.PLATFORMID, "");
                String companyId = SpUtil.getString(App.getAppContext(), Constant.COMPANYID, "");
                String token = SpUtil.getString(App.getAppContext(), Constant.ACCESSTOKEN, "");
                HashMap<String, String> headersMap = new HashMap<>();
                //将公共请求参数放进Map中
                headersMap.put("platformId", platformId);
                headersMap.put("companyId", companyId);
                headersMap.put("customerId", "");
                headersMap.put("token", token);
                return headersMap;
            }

            @Override
            public Map<String, String> getQueryParamMap() {
                return null;
            }

            @Override
            public Map<String, String> getFormBodyParamMap() {
                return null;
            }
        };
        builder.addInterceptor(commonParamsInterceptor);
        //设置缓存
        File cacheFile = new File(PATH_CACHE);
        // 1024 * 1024 * 50 = 52,428,800 bytes, i.e. 50 MB on disk under PATH_CACHE.
        Cache cache = new Cache(cacheFile, 1024 * 1024 * 50);
        Interceptor cacheInterceptor = new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Offline, FORCE_CACHE makes OkHttp answer only from the cache; if nothing is
                // cached, OkHttp returns a 504 response instead of using the network.
                if (!NetworkUtils.isConnected(App.getAppContext())) {
                    request = request.newBuilder()
                            .cacheControl(CacheControl.FORCE_CACHE)
                            .build();
                }
                Response response = chain.proceed(request);
                if (NetworkUtils.isConnected(App.getAppContext())) {
                    // With max-age 0, a cached copy is stale at once, so online requests go back
                    // to the server.
                    int maxAge = 0;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, max-age=" + maxAge)
                            .removeHeader("Pragma")
                            .build();
                } else {
                    // 60 * 60 * 24 * 28 = 2,419,200 seconds, so cached responses may be up to 28
                    // days stale.
                    int maxStale = 60 * 60 * 24 * 28;
                    response = response.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                            .removeHeader("Pragma")
                            .build();
                }
                return response;
            }
        };
        // As a network interceptor it rewrites server headers before the response is stored; it
        // does not run for answers served from the cache.
        builder.addNetworkInterceptor(cacheInterceptor);
        // As an application interceptor it sets FORCE_CACHE on the request before the cache is
        // consulted, which the network stage alone could not do.
        builder.addInterceptor(cacheInterceptor);
        builder.cache(cache);
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(30L, TimeUnit.SECONDS);
        builder.writeTimeout(30L, TimeUnit.SECONDS);

        builder.retryOnConnectionFailure(true);  //错误重连
        //创建
        okHttpClient = builder.build();
    }
    /**
     * The first call builds the service, and later calls return that same instance.
     */
    public static BaseApis getUserBaseApi() {
        if (userBaseApi != null) {
            return userBaseApi;
        }
        return userBaseApi = getApiService("https://usercenter.shop.example", BaseApis.class);
    }
    /**
     * Each call builds a new Retrofit on the shared client; Retrofit rejects a base URL whose path
     * does not end in a slash, and host-only URLs are accepted.
     */
    private static <T> T getApiService(String baseUrl, Class<T> clz) {
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(baseUrl);
        retrofitBuilder.client(okHttpClient);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit retrofit = retrofitBuilder.build();
        T t = retrofit.create(clz);
        return t;
    }

    /**
     * 获取ApiService 从运营平台基本接口
     */

    public static BaseApis getBaseApis() {
        // Usually already set by init; it is rebuilt here only after cleanBaseApis.
        if (baseApis != null) {
            return baseApis;
        } else {
            baseApis = getApiService("https://www.shop.example/uplus/", BaseApis.class);
        }
        return baseApis;
    }

    public static UDataApis getUdateApis() {
        if (udateApis != null) {
            return udateApis;
        } else {
            udateApis = getApiService("https://api-data2.shop.example", UDataApis.class);
        }
        return udateApis;
    }

    public static StatisticsCenterApis getStatisticsCenterApis() {
        if (statisticsCenterApis != null) {
            return statisticsCenterApis;
        } else {
            statisticsCenterApis = getApiService("https://statistics.vendor.example", StatisticsCenterApis.class);
        }
        return statisticsCenterApis;
    }

    //清空
    public static void cleanBaseApis() {
        // The next getBaseApis call builds a fresh service with the same URL and client.
        baseApis = null;
    }

    /**
     * This initializer runs after the static block, so anything init stored in this field would be
     * reset to null.
     */
    private static BaseApis userBaseApi = null;



}
