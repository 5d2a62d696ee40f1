/*
 * Keeps the process-wide AR account state in a lazily made singleton. The service model and the
 * user id are static fields, while the context, the score table and the per-name call counters
 * belong to the instance. init must run before getScoreTableServer, which builds the table on
 * first use and otherwise throws. signAuthRequest clears the model, so getOauthModel returns null
 * until setOauthModel is called again.
 */
package com.bradelix.net;

import android.content.Context;

import com.bradelix.data.OauthModel;
import com.bradelix.utils.SystemOut;
import com.bradelix.utils.db.ScoreTableServer;

import java.util.HashMap;
import java.util.Map;

/**
 * The AR service account: the signed-in service model (its API addresses), the user, the
 * recognition score table and a count of each AR call the app makes.
 */
public class HiSceneOauth {
	private static HiSceneOauth instance;
	private static OauthModel oauthModel;
	private static String userId;

	private Context context;
	private ScoreTableServer scoreTableServer;
	private final Map<String, Integer> statistics = new HashMap<>();
	private int signRequests;

	public static synchronized HiSceneOauth getInstance() {
		if (instance == null) {
			instance = new HiSceneOauth();
		}
		return instance;
	}

	/** Gives the account the app context that its database lives in. */
	public void init(Context context) {
		// The application context is kept instead of the one passed in, so a short-lived activity
		// passed here is not held by the singleton.
		this.context = context.getApplicationContext();
	}

	/** The signed-in service model, or null before signing in. */
	public static OauthModel getOauthModel() {
		return oauthModel;
	}

	public static void setOauthModel(OauthModel model) {
		oauthModel = model;
	}

	public static String getUserId() {
		return userId;
	}

	public static void setUserId(String id) {
		userId = id;
	}

	/**
	 * Asks for a new signature; the session is dropped until the service model is set again.
	 */
	public void signAuthRequest() {
		signRequests++;
		oauthModel = null;
		SystemOut.println("signAuthRequest " + signRequests);
	}

	public synchronized ScoreTableServer getScoreTableServer() {
		if (scoreTableServer == null) {
			if (context == null) {
				throw new IllegalStateException("HiSceneOauth.init(context) was not called");
			}
			scoreTableServer = new ScoreTableServer(context);
		}
		return scoreTableServer;
	}

	public synchronized void incrementStatistic(String name) {
		Integer n = statistics.get(name);
		// The first call for a name stores 1, and three calls store 3; getStatistic returns 0 for
		// a name that has never been counted.
		statistics.put(name, n == null ? 1 : n + 1);
	}

	public synchronized int getStatistic(String name) {
		Integer n = statistics.get(name);
		return n == null ? 0 : n;
	}
}
