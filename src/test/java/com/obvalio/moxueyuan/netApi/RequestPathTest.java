/*
 * Drives one real request through the app's network stack against an in-process HTTP server and
 * checks both ends. RecordedApp writes the server's address into the default preferences before
 * CustomApp starts, and server() creates that server lazily so the app and the test share it. The
 * server's handler records each request in the static queue and echoes the userid back as JSON.
 * The test then reads the queue to check the parameters that were sent, and pumps the main looper
 * until the listener holds the reply.
 */
package com.obvalio.moxueyuan.netApi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.util.Base64;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.info.LoginInfo;
import com.sun.net.httpserver.HttpServer;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * The request path: NetAPIParamsUtils builds the parameters, NetCoreUtils signs them, the service that NetAPIManager
 * builds on Constants.APP_URI sends them, and NetAPIExecutor hands the reply to its listener on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RequestPathTest.RecordedApp.class)
public class RequestPathTest {

	/** Each request that reaches the server: method, path, and its query parameters decoded once. */
	static final BlockingQueue<Object[]> received = new LinkedBlockingQueue<>();
	/**
	 * Created lazily by server(), then stopped and cleared by stopServer; RecordedApp.onCreate and
	 * the test both reach it through server().
	 */
	private static HttpServer server;

	/** The app, with mxyaddress pointing at a local server that records what it receives. */
	public static class RecordedApp extends CustomApp {
		@Override
		public void onCreate() {
			// Written before super.onCreate() so the preference already holds the local address
			// when CustomApp's own setup runs; commit() makes the write synchronous.
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString("mxyaddress", "http://127.0.0.1:" + server().getAddress().getPort() + "/").commit();
			super.onCreate();
		}
	}

	/**
	 * synchronized so two callers can never create two servers; port 0 lets the system pick a free
	 * port, which getAddress() reports afterwards.
	 */
	static synchronized HttpServer server() {
		if (server == null) {
			try {
				server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
			server.createContext("/", exchange -> {
				Map<String, String> query = new HashMap<>();
				String raw = exchange.getRequestURI().getRawQuery();
				// A request with no query yields an empty map; each pair is split at its first '='
				// and both halves are URL-decoded once.
				for (String pair : raw == null ? new String[0] : raw.split("&")) {
					int eq = pair.indexOf('=');
					query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
				}
				received.add(new Object[]{exchange.getRequestMethod(), exchange.getRequestURI().getPath(), query});
				// The reply echoes the received userid, so the JSON the listener gets shows that
				// the parameter made the round trip.
				byte[] reply = ("{\"code\":200,\"status\":\"Y\",\"data\":{\"userid\":\"" + query.get("userid") + "\"}}")
						.getBytes(StandardCharsets.UTF_8);
				exchange.getResponseHeaders().add("Content-Type", "application/json");
				// The length passed is the UTF-8 byte count of the reply, matching what is written
				// to the body.
				exchange.sendResponseHeaders(200, reply.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(reply);
				}
			});
			server.start();
		}
		return server;
	}

	@AfterClass
	public static void stopServer() {
		// stop(0) ends the server without waiting for open exchanges; nulling the field lets a
		// later test class create a fresh one.
		if (server != null) server.stop(0);
		server = null;
	}

	@Test
	@SuppressWarnings("unchecked")
	public void signedRequestReachesServerAndReplyReachesListener() throws Exception {
		// What the app keeps after a sign-in (login/LoginResultTools).
		LoginInfo loginInfo = new LoginInfo();
		loginInfo.setUserid("501");
		loginInfo.setToken("token-501");
		CustomApp.app.loginInfo = loginInfo;
		CustomApp.app.userid = "501";
		CustomApp.app.saveLoginInfo();
		CustomApp.app.saveEid("12");

		// In seconds, like time_stamp; the assertion below accepts a stamp up to 10 seconds after
		// this point.
		long before = System.currentTimeMillis() / 1000;
		Call<ResponseBody> call = CustomApp.app.netService.getUserInfo(
				NetAPIParamsUtils.getUserInfoParams(CustomApp.app, CustomApp.app.userid, "", "N"));
		final Object[] reply = new Object[2];
		// Request id 7 must come back unchanged as the listener's second argument.
		CustomApp.app.netAPIExecutor.async(7, call, "", (jsonData, requestId) -> {
			reply[0] = jsonData;
			reply[1] = requestId;
		});

		// The server's thread fills the queue; poll waits up to 10 seconds and returns null on
		// timeout, which the next assertion reports.
		Object[] request = received.poll(10, TimeUnit.SECONDS);
		assertTrue("no request reached the server", request != null);
		assertEquals("GET", request[0]);
		assertEquals("/appapi.php/apiSystem/getUserInfo", request[1]);
		Map<String, String> params = (Map<String, String>) request[2];
		assertEquals("501", params.get("userid"));
		assertEquals("N", params.get("getPayStatus"));
		assertEquals("token-501", params.get("token"));
		assertEquals("12", params.get("eid"));
		assertEquals("androidphone", params.get("platform"));
		long stamp = Long.parseLong(params.get("time_stamp"));
		assertTrue(stamp >= before && stamp <= before + 10);
		// The sign is the RSA block (1024-bit key) of the digest, Base64 and then URL encoded.
		byte[] sign = Base64.decode(URLDecoder.decode(params.get("sign"), "UTF-8"), Base64.DEFAULT);
		assertEquals(128, sign.length);

		// The listener is called on the main looper, which Robolectric does not run by itself, so
		// this idles it every 20 ms until the reply is set or 10 seconds pass.
		for (long end = System.currentTimeMillis() + 10000; reply[0] == null && System.currentTimeMillis() < end; ) {
			ShadowLooper.idleMainLooper();
			Thread.sleep(20);
		}
		assertEquals("{\"code\":200,\"status\":\"Y\",\"data\":{\"userid\":\"501\"}}", reply[0]);
		assertEquals(7, reply[1]);
	}
}
