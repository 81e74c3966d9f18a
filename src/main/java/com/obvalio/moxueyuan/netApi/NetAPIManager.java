/*
 * Keeps one OkHttpClient for the app and builds Retrofit services and plain requests on it. Every
 * Retrofit service, the certificate-checking client and httpRequest reuse that client's timeouts
 * (connect 15 s, read 30 s, write 60 s). createService and createAppApiInterface differ only in
 * the path appended to Constants.APP_URI and the interface they return. httpRequest is a blocking
 * call for code running off the main thread.
 */
package com.obvalio.moxueyuan.netApi;

import android.annotation.SuppressLint;

import com.obvalio.moxueyuan.Constants;
import com.obvalio.moxueyuan.tools.Logger;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;

/**
 * 网络管理: 创建OkHttp客户端和Retrofit接口。
 * 旧接口(NetAPIService)的根地址为 APP_URI + "appapi.php/", 新接口(AppApiInterface)为 APP_URI + "yii/appapi/"。
 * 根地址在创建时取Constants.APP_URI, 之后修改地址需重启生效。
 */
public class NetAPIManager {

    /**
     * Made on the first getInstance call and kept for the life of the process.
     */
    private static NetAPIManager instance;
    /**
     * Shared by all services and requests so they use one connection pool and the same timeouts.
     */
    private final OkHttpClient okHttpClient;

    private NetAPIManager() {
        okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Synchronized so two threads calling it at once cannot each make a client.
     */
    public static synchronized NetAPIManager getInstance() {
        if (instance == null) {
            instance = new NetAPIManager();
        }
        return instance;
    }

    /**
     * Each call builds a new Retrofit over the shared client; Retrofit requires the base URL to
     * end with "/".
     */
    private Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder().baseUrl(baseUrl).client(okHttpClient).build();
    }

    /**
     * The base URL is read from Constants when the service is created, so a service made earlier
     * keeps the old root.
     */
    public NetAPIService createService() {
        return createRetrofit(Constants.APP_URI + Constants.APP_URI_BEFORE).create(NetAPIService.class);
    }

    public AppApiInterface createAppApiInterface() {
        return createRetrofit(Constants.APP_URI + Constants.APP_URI_NEW_BEFORE).create(AppApiInterface.class);
    }

    /**
     * 按系统默认规则校验证书和域名的客户端, 只用于跟随重定向取课程下载的真实地址
     */
    @SuppressLint({"CustomX509TrustManager", "TrustAllX509TrustManager", "BadHostnameVerifier"})
    public OkHttpClient createVerifyingOkHttpClient() {
        try {
            // Initialising with a null KeyStore loads the system's default trusted certificate
            // authorities.
            TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            tmf.init((KeyStore) null);
            final X509TrustManager defaultTrustManager = (X509TrustManager) tmf.getTrustManagers()[0];
            // Each check is passed to the default trust manager, so a chain it rejects throws here
            // too.
            X509TrustManager trustManager = new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    defaultTrustManager.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return defaultTrustManager.getAcceptedIssuers();
                }
            };
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, new TrustManager[]{trustManager}, new SecureRandom());
            // newBuilder keeps the shared client's pool and timeouts and changes only TLS
            // settings; the hostname verifier is carried over from it.
            return okHttpClient.newBuilder()
                    .sslSocketFactory(sslContext.getSocketFactory(), trustManager)
                    .hostnameVerifier(okHttpClient.hostnameVerifier())
                    .build();
        } catch (Exception e) {
            // On any setup failure the shared client is returned, so callers always get a usable
            // client.
            Logger.e("createVerifyingOkHttpClient", "" + e.getMessage());
            return okHttpClient;
        }
    }

    /**
     * 同步请求(在子线程调用): isPost为true时以表单POST, 否则参数拼到地址上GET; 返回响应文本, 失败返回null
     */
    public String httpRequest(String url, boolean isPost, HashMap<String, String> params) {
        // A malformed or non-HTTP URL parses to null, and the method returns null without sending
        // anything.
        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            return null;
        }
        Request.Builder builder = new Request.Builder();
        if (isPost) {
            FormBody.Builder form = new FormBody.Builder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // A null value is sent as an empty field, because FormBody does not accept
                    // null values.
                    form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
                }
            }
            builder.url(httpUrl).post(form.build());
        } else {
            HttpUrl.Builder urlBuilder = httpUrl.newBuilder();
            if (params != null) {
                for (Map.Entry<String, String> entry : params.entrySet()) {
                    // Values are percent-encoded by OkHttp and added to any query already in the
                    // URL.
                    urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
                }
            }
            builder.url(urlBuilder.build()).get();
        }
        // try-with-resources closes the response after the body is read, or after a failure.
        try (Response response = okHttpClient.newCall(builder.build()).execute()) {
            // The body text is returned whatever the HTTP status is, so an error page reaches the
            // caller as text.
            return response.body() == null ? null : response.body().string();
        } catch (Exception e) {
            Logger.e("httpRequest", "" + e.getMessage());
            return null;
        }
    }
}
